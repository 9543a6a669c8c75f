/*
 * Mirrors a nested JSON payload for a pro pack, which Gson reads into public fields: an id plus an
 * attributes object holding name, description, highlight, link, slug, featured flag, an icon
 * image, a video and a media author. Images and authors follow a data-then-attributes nesting, so
 * a caller reaches the icon URL through image.responsiveImage.data.attributes.url and must check
 * each level for null, because Gson leaves any absent key null.
 */
package com.obdatec.rest.response.gear;

import com.google.gson.annotations.SerializedName;

public class GearProPack {
    @SerializedName("id")
    public Integer id;
    @SerializedName("attributes")
    public GearProPackAttributes attributes;

    public class GearProPackAttributes {
        @SerializedName("pro_pack_name")
        public String proPackName;

        @SerializedName("pro_pack_description")
        public String proPackDescription;

        @SerializedName("pro_pack_highlight")
        public String proPackHighlight;

        @SerializedName("url")
        public String url;

        @SerializedName("pro_pack_slug")
        public String proPackSlug;

        /**
         * Although the key names an icon, the object has the same shape as the video's preview
         * image.
         */
        @SerializedName("pro_pack_icon")
        public GearProPackAttributeImage image;

        @SerializedName("featured")
        public Boolean featured;

        @SerializedName("pro_pack_video")
        public GearProPackAttributeVideo video;

        @SerializedName("media_author")
        public GearProPackAuthor mediaAuthor;

        public class GearProPackAttributeImage {
            @SerializedName("id")
            public Integer id;

            /**
             * The URL itself sits two levels further down, under data and then attributes.
             */
            @SerializedName("responsive_image")
            public GearProPackAttributeResponsiveImage responsiveImage;
        }

        /**
         * Author details are wrapped twice, so the name is found at
         * mediaAuthor.data.attributes.authorName.
         */
        public class GearProPackAuthor {
            @SerializedName("data")
            public GearProPackAuthorData data;

            public class GearProPackAuthorData {
                @SerializedName("id")
                public Integer id;

                @SerializedName("attributes")
                public GearProPackAuthorDataAttributes attributes;

                public class GearProPackAuthorDataAttributes {
                    @SerializedName("author_name")
                    public String authorName;

                    @SerializedName("author_description")
                    public String authorDescription;
                }
            }
        }

        /**
         * Shared by the pack icon and the video preview image, so both resolve their URL in the
         * same way.
         */
        public class GearProPackAttributeResponsiveImage {
            @SerializedName("data")
            public GearProPackAttributeResponsiveImageData data;

            public class GearProPackAttributeResponsiveImageData {
                @SerializedName("id")
                public Integer id;

                @SerializedName("attributes")
                public GearProPackAttributeResponsiveImageDataAttributes attributes;

                public class GearProPackAttributeResponsiveImageDataAttributes {
                    @SerializedName("url")
                    public String url;
                }
            }
        }

        /**
         * Holds the video id, a preview image and the video length as raw text, exactly as sent.
         */
        public class GearProPackAttributeVideo {
            @SerializedName("id")
            public Integer id;

            /**
             * Reuses the responsive image type, so the preview URL is at
             * previewImage.data.attributes.url.
             */
            @SerializedName("preview_image")
            public GearProPackAttributeResponsiveImage previewImage;

            @SerializedName("video_length")
            public String videoLength;

            /**
             * Follows the same data-then-attributes nesting as the images and adds a size
             * alongside the URL.
             */
            public class GearProPackAttributeResponsiveVideo {
                @SerializedName("data")
                public GearProPackAttributeResponsiveVideoData data;

                public class GearProPackAttributeResponsiveVideoData {
                    @SerializedName("id")
                    public Integer id;

                    @SerializedName("attributes")
                    public GearProPackAttributeResponsiveVideoDataAttributes attributes;

                    public class GearProPackAttributeResponsiveVideoDataAttributes {

                        @SerializedName("url")
                        public String url;

                        @SerializedName("size")
                        public Integer size;
                    }
                }
            }
        }
    }
}
