/*
 * Fetches video-course content and records watch progress, handing each result to a listener
 * passed with the call instead of one stored on the object. Each method builds its request from
 * getCalls() and runs it through the inherited call(). Its success handler parses the response's
 * getData() string with Gson or org.json into CourseModel and VideoModel objects. A shared
 * instance comes from getVideoCourseAPI(). The class keeps no per-request state, so overlapping
 * calls never replace one another's listeners.
 */
package com.obdatec.rest.request;

import com.google.gson.Gson;
import com.obdatec.rest.ModelResponse;
import com.obdatec.rest.SMTAPI;
import com.obdatec.rest.response.introVideo.CourseModel;
import com.obdatec.rest.response.introVideo.VideoModel;
import com.obdatec.rest.response.introVideo.VideoProgress;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;


public class VideoCourseAPI extends SMTAPI implements VideoCourseAPIInterface {
    private static final String TAG = "VideoCourseAPI";
    /**
     * Created on the first getVideoCourseAPI call and then reused for as long as the class stays
     * loaded.
     */
    private static VideoCourseAPI instance;

    public static VideoCourseAPI getVideoCourseAPI() {
        if (instance == null) {
            instance = new VideoCourseAPI();
        }

        return instance;
    }

    /**
     * The body must be a JSON object with an "all" array. Each entry with a course_name key
     * becomes a CourseModel and every other entry a VideoModel, in server order. For example,
     * [{"course_name":...},{"title":...}] yields [CourseModel, VideoModel], so callers must check
     * each element's type.
     */
    public void getAllContent(final VideoCourseAllContentAPIInterface apiInterface) {
        call(getCalls().getAllVideos(), new SMTAPICallbacks() {
            @Override
            public void onSuccess(ModelResponse modelResponse) {
                try {
                    List<Object> allContent = new ArrayList<>();
                    JSONArray contentArr = new JSONObject(modelResponse.getData()).getJSONArray("all");
                    for(int i=0;i<contentArr.length();i++) {
                        if (contentArr.getJSONObject(i).has("course_name")) {
                            allContent.add(new Gson().fromJson(contentArr.getJSONObject(i).toString(), CourseModel.class));
                        } else {
                            allContent.add(new Gson().fromJson(contentArr.getJSONObject(i).toString(), VideoModel.class));
                        }
                    }

                    apiInterface.getAllContentSuccess(allContent);
                } catch (IllegalStateException | JSONException e) {
                    e.printStackTrace();
                    apiInterface.getAllContentFailure();
                }
            }

            // The cause is printed and then the same failure method used for parse errors is
            // called, so listeners cannot tell network errors from bad bodies.
            @Override
            public void onFailure(Throwable t) {
                t.printStackTrace();
                apiInterface.getAllContentFailure();
            }
        });
    }

    public void getRecentlyWatched(final VideoCourseRecentlyWatchedAPIInterface apiInterface) {
        call(getCalls().getVideoRecentlyWatched(), new SMTAPICallbacks() {
            @Override
            public void onSuccess(ModelResponse modelResponse) {
                try {
                    // A Gson failure reaches getRecentlyWatchedFailure only if it is an
                    // IllegalStateException; other runtime exceptions propagate out of this
                    // handler, and getVideo and getIntroVideo follow the same pattern.
                    VideoModel videoModel = new Gson().fromJson(modelResponse.getData(), VideoModel.class);
                    apiInterface.getRecentlyWatchedSuccess(videoModel);
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                    apiInterface.getRecentlyWatchedFailure();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                apiInterface.getRecentlyWatchedFailure();
            }
        });
    }

    public void getRelated(Integer videoId, Integer courseId, final VideoCourseRelatedAPIInterface relatedApiInterface) {
        call(getCalls().getRelated(videoId, courseId), new SMTAPICallbacks() {
            @Override
            public void onSuccess(ModelResponse modelResponse) {
                try {
                    List<CourseModel> relatedCourses = new ArrayList<>();
                    // Here the body must be a top-level JSON array, unlike the wrapped object in
                    // getAllContent; if it is not, the outer catch reports getRelatedFailure.
                    JSONArray relatedArray = new JSONArray(modelResponse.getData());
                    for(int i=0;i<relatedArray.length();i++) {
                        // A bad entry is logged and skipped instead of failing the whole list, so
                        // three entries with one malformed entry give getRelatedSuccess a two-item
                        // list, and all bad entries give an empty list.
                        try {
                            relatedCourses.add(new Gson().fromJson(relatedArray.getJSONObject(i).toString(), CourseModel.class));
                        } catch(IllegalStateException | JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    relatedApiInterface.getRelatedSuccess(relatedCourses);
                } catch (IllegalStateException | JSONException e) {
                    e.printStackTrace();
                    relatedApiInterface.getRelatedFailure();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                relatedApiInterface.getRelatedFailure();
            }
        });
    }

    public void getVideo(String videoId, final VideoCourseVideoAPIInterface videoApiInterface) {
        call(getCalls().getVideo(videoId), new SMTAPICallbacks() {
            @Override
            public void onSuccess(ModelResponse modelResponse) {
                try {
                    VideoModel videoModel = new Gson().fromJson(modelResponse.getData(), VideoModel.class);
                    videoApiInterface.getVideoSuccess(videoModel);
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                    videoApiInterface.getVideoFailure();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                videoApiInterface.getVideoFailure();
            }
        });
    }

    public void getCourse(String courseId, final VideoCourseCourseAPIInterface courseApiInterface) {
        call(getCalls().getCourse(courseId), new SMTAPICallbacks() {
            @Override
            public void onSuccess(ModelResponse modelResponse) {
                try {
                    CourseModel courseModel = new Gson().fromJson(modelResponse.getData(), CourseModel.class);
                    courseApiInterface.getCourseSuccess(courseModel);
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                    courseApiInterface.getCourseFailure();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                courseApiInterface.getCourseFailure();
            }
        });
    }

    public void getIntroVideo(final VideoCourseIntroVideoAPIInterface apiInterface) {
        call(getCalls().getVideoIntro(), new SMTAPICallbacks() {
            @Override
            public void onSuccess(ModelResponse modelResponse) {
                try {
                    VideoModel videoModel = new Gson().fromJson(modelResponse.getData(), VideoModel.class);
                    apiInterface.getIntroVideoSuccess(videoModel);
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                    apiInterface.getIntroVideoFailure();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                t.printStackTrace();
                apiInterface.getIntroVideoFailure();
            }
        });
    }

    /**
     * Both values go to the request as one VideoProgress object; the response body is not read,
     * and only success or failure is forwarded.
     */
    public void updateVideoProgress(Integer videoId, Integer progress, final VideoCourseUpdateProgressAPIInterface apiInterface) {
        call(getCalls().updateVideoProgress(new VideoProgress(videoId, progress)), new SMTAPICallbacks() {
            @Override
            public void onSuccess(ModelResponse modelResponse) {
                apiInterface.onUpdateProgressSuccess();
            }

            @Override
            public void onFailure(Throwable t) {
                apiInterface.onUpdateProgressFailure();
            }
        });
    }

    public interface VideoCourseRecentlyWatchedAPIInterface {
        void getRecentlyWatchedSuccess(VideoModel videoModel);
        void getRecentlyWatchedFailure();
    }

    /**
     * The list elements are CourseModel or VideoModel instances, in the order the server sent
     * them.
     */
    public interface VideoCourseAllContentAPIInterface {
        void getAllContentSuccess(List<Object> allContent);
        void getAllContentFailure();
    }

    /**
     * Receives only the entries that parsed, which may be an empty list.
     */
    public interface VideoCourseRelatedAPIInterface {
        void getRelatedSuccess(List<CourseModel> relatedCourses);
        void getRelatedFailure();
    }

    public interface VideoCourseVideoAPIInterface {
        void getVideoSuccess(VideoModel videoModel);
        void getVideoFailure();
    }

    public interface VideoCourseCourseAPIInterface {
        void getCourseSuccess(CourseModel courseModel);
        void getCourseFailure();
    }

    public interface VideoCourseIntroVideoAPIInterface {
        void getIntroVideoSuccess(VideoModel videoModel);
        void getIntroVideoFailure();
    }

    public interface VideoCourseUpdateProgressAPIInterface {
        void onUpdateProgressSuccess();
        void onUpdateProgressFailure();
    }
}
