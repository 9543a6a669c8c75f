/*
 * Declares, package-private, the seven video-course requests that VideoCourseAPI implements; each
 * takes a listener type nested in VideoCourseAPI and returns nothing, so every result arrives
 * through that listener's success or failure method.
 */
package com.obdatec.rest.request;

interface VideoCourseAPIInterface {
    void getAllContent(final VideoCourseAPI.VideoCourseAllContentAPIInterface apiInterface);
    void getRecentlyWatched(final VideoCourseAPI.VideoCourseRecentlyWatchedAPIInterface apiInterface);
    void getRelated(Integer videoId, Integer courseId, final VideoCourseAPI.VideoCourseRelatedAPIInterface relatedApiInterface);
    void getVideo(String videoId, final VideoCourseAPI.VideoCourseVideoAPIInterface videoApiInterface);
    void getCourse(String courseId, final VideoCourseAPI.VideoCourseCourseAPIInterface courseApiInterface);
    void getIntroVideo(final VideoCourseAPI.VideoCourseIntroVideoAPIInterface apiInterface);
    void updateVideoProgress(Integer videoId, Integer progress, final VideoCourseAPI.VideoCourseUpdateProgressAPIInterface apiInterface);
}
