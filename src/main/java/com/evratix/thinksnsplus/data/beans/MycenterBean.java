/*
 * Holds one response made of a personal profile, a list of footer entries and a list of non-footer
 * entries, each filled through public fields or plain getters and setters that neither check nor
 * copy values. Most nested types are non-static inner classes. An instance of one can only be
 * built from an enclosing instance, and it keeps a reference to that instance. The names
 * ImagesBean and DimensionBean are declared several times. In each class the simple name resolves
 * to the nearest enclosing declaration, so same-named types are distinct and cannot be assigned to
 * one another.
 */
package com.evratix.thinksnsplus.data.beans;

import java.util.List;

public class MycenterBean {


    /**
     * The profile part. PersonalInfoBean is an inner class, so it has to be created from an
     * existing bean, as in bean.new PersonalInfoBean(), not on its own.
     */
    public PersonalInfoBean personalInfo;
    /**
     * Inside Mycenter_renfooterInfo the name ImagesBean means its own nested class. So each
     * element's images list holds that dimension-less type, not the top-level ImagesBean declared
     * below.
     */
    public List<Mycenter_renfooterInfo> footerInfo;
    /**
     * Unlike footerInfo, each element here is a static nested class, so it can be built without
     * any enclosing MycenterBean.
     */
    public List<Mycenter_rennofooterInfo> nofootInfo;

    public List<Mycenter_renfooterInfo> getFooterInfo() {
        return footerInfo;
    }
    public List<Mycenter_rennofooterInfo> getNofootInfo() {
        return nofootInfo;
    }

    public PersonalInfoBean getPersonalInfo() {
        return personalInfo;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list are seen
     * through getFooterInfo. A null argument is accepted and leaves the field null.
     */
    public void setFooterInfo(List<Mycenter_renfooterInfo> footerInfo) {
        this.footerInfo = footerInfo;
    }
    public void setNofootInfo(List<Mycenter_rennofooterInfo> nofootInfo) {
        this.nofootInfo = nofootInfo;
    }
    public void setPersonalInfo(PersonalInfoBean personalInfo) {
        this.personalInfo = personalInfo;
    }

    /**
     * Top-level image record. It differs from the footer entries' ImagesBean by carrying a
     * dimension, and being inner it needs a MycenterBean instance to exist.
     */
    public class ImagesBean {

        /**
         * Resolves to ImagesBean.DimensionBean declared below. That class is also inner, so
         * building one needs an ImagesBean, which in turn needs a MycenterBean.
         */
        public DimensionBean dimension;
        public String mime;
        public String node;
        /**
         * A plain int: a field never set reads 0, so a missing size cannot be told apart from a
         * real 0, and values above Integer.MAX_VALUE cannot be held.
         */
        public int size;
        public String url;
        public String vendor;

        public DimensionBean getDimension() {
            return dimension;
        }

        public String getMime() {
            return mime;
        }

        public String getNode() {
            return node;
        }

        public int getSize() {
            return size;
        }

        public String getUrl() {
            return url;
        }

        public String getVendor() {
            return vendor;
        }

        public void setDimension(DimensionBean dimension) {
            this.dimension = dimension;
        }

        public void setMime(String mime) {
            this.mime = mime;
        }

        public void setNode(String node) {
            this.node = node;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setVendor(String vendor) {
            this.vendor = vendor;
        }

        /**
         * Width and height read 0 until set. There are no accessors, so callers read and write the
         * fields directly.
         */
        public class DimensionBean {

            public int width;
            public int height;
        }
    }

    /**
     * Profile of one user. All counts and is_ values are ints that default to 0 when never set, so
     * an unset value reads exactly like a 0 that was received.
     */
    public class PersonalInfoBean {

        public String attestation_name;
        public String attestation_pic;
        public Avatar avatar;
        public String bio;
        public int followings_count;
        public int folowers_count;
        public int info_count;
        public int is_attestation;
        public int is_followed;
        public int is_myself;
        public String name;

        public String getAttestation_name() {
            return attestation_name;
        }

        public String getAttestation_pic() {
            return attestation_pic;
        }

        public Avatar getAvatar() {
            return avatar;
        }

        public String getBio() {
            return bio;
        }

        public int getFollowings_count() {
            return followings_count;
        }

        public int getFolowers_count() {
            return folowers_count;
        }

        public int getInfo_count() {
            return info_count;
        }

        public int getIs_attestation() {
            return is_attestation;
        }

        public int getIs_followed() {
            return is_followed;
        }

        public int getIs_myself() {
            return is_myself;
        }

        public String getName() {
            return name;
        }

        public void setAttestation_name(String attestation_name) {
            this.attestation_name = attestation_name;
        }

        public void setAttestation_pic(String attestation_pic) {
            this.attestation_pic = attestation_pic;
        }

        public void setAvatar(Avatar avatar) {
            this.avatar = avatar;
        }

        public void setBio(String bio) {
            this.bio = bio;
        }

        public void setFollowings_count(int followings_count) {
            this.followings_count = followings_count;
        }

        public void setFolowers_count(int folowers_count) {
            this.folowers_count = folowers_count;
        }

        public void setInfo_count(int info_count) {
            this.info_count = info_count;
        }

        public void setIs_attestation(int is_attestation) {
            this.is_attestation = is_attestation;
        }

        public void setIs_followed(int is_followed) {
            this.is_followed = is_followed;
        }

        public void setIs_myself(int is_myself) {
            this.is_myself = is_myself;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Builds a one-line dump. String fields are wrapped in quotes and a null one prints as the
         * word null, for example name='null'. The avatar is expanded through Avatar.toString, or
         * printed as null when absent.
         */
        @Override
        public String toString() {
            return "PersonalInfoBean{" +
                    "name='" + name + '\'' +
                    ", bio='" + bio + '\'' +
                    ", avatar=" + avatar +
                    ", is_attestation=" + is_attestation +
                    ", attestation_name='" + attestation_name + '\'' +
                    ", is_myself=" + is_myself +
                    ", is_followed=" + is_followed +
                    ", folowers_count=" + folowers_count +
                    ", followings_count=" + followings_count +
                    ", attestation_pic='" + attestation_pic + '\'' +
                    ", info_count=" + info_count +
                    '}';
        }

        /**
         * Avatar image. Its dimension field is Avatar.DimensionBean, the nearest declaration,
         * which is a separate type from ImagesBean.DimensionBean even though both hold the same
         * two ints.
         */
        public class Avatar {

            public DimensionBean dimension;
            public String mime;
            public String node;
            public int size;
            public String url;
            public String vendor;

            public DimensionBean getDimension() {
                return dimension;
            }

            public String getMime() {
                return mime;
            }

            public String getNode() {
                return node;
            }

            public int getSize() {
                return size;
            }

            public String getUrl() {
                return url;
            }

            public String getVendor() {
                return vendor;
            }

            public void setDimension(DimensionBean dimension) {
                this.dimension = dimension;
            }

            public void setMime(String mime) {
                this.mime = mime;
            }

            public void setNode(String node) {
                this.node = node;
            }

            public void setSize(int size) {
                this.size = size;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setVendor(String vendor) {
                this.vendor = vendor;
            }

            @Override
            public String toString() {
                // DimensionBean declares no toString, so the dimension part prints through
                // Object.toString as a class name and hash code, not as width and height.
                return "Avatar{" +
                        "url='" + url + '\'' +
                        ", vendor='" + vendor + '\'' +
                        ", mime='" + mime + '\'' +
                        ", size=" + size +
                        ", dimension=" + dimension +
                        ", node='" + node + '\'' +
                        '}';
            }

            public class DimensionBean {

                public int width;
                public int height;
            }
        }


    }

    /**
     * Footer entry exposed only through public fields, with no accessors. Like every other nested
     * type here apart from the static ones, it needs an enclosing MycenterBean to be created.
     */
    public class Mycenter_renfooterInfo {

        public int author_id;
        public int category_id;
        public int comments_count;
        public int id;
        public List<ImagesBean> images;
        public int info_type;
        public String medias;
        public String title;

        /**
         * Shadows MycenterBean.ImagesBean inside this class and has no dimension. Being inner, it
         * needs a Mycenter_renfooterInfo, which itself needs a MycenterBean.
         */
        public class ImagesBean {

            public String mime;
            public String node;
            public int size;
            public String url;
            public String vendor;

            public String getMime() {
                return mime;
            }

            public String getNode() {
                return node;
            }

            public int getSize() {
                return size;
            }

            public String getUrl() {
                return url;
            }

            public String getVendor() {
                return vendor;
            }

            public void setMime(String mime) {
                this.mime = mime;
            }

            public void setNode(String node) {
                this.node = node;
            }

            public void setSize(int size) {
                this.size = size;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setVendor(String vendor) {
                this.vendor = vendor;
            }
        }

        /**
         * A type separate from the ImagesBean above despite identical fields. A value of one
         * cannot be assigned to the other without copying each field across.
         */
        public class ImagesVideoBean {

            public String mime;
            public String node;
            public int size;
            public String url;
            public String vendor;

            public String getMime() {
                return mime;
            }

            public String getNode() {
                return node;
            }

            public int getSize() {
                return size;
            }

            public String getUrl() {
                return url;
            }

            public String getVendor() {
                return vendor;
            }

            public void setMime(String mime) {
                this.mime = mime;
            }

            public void setNode(String node) {
                this.node = node;
            }

            public void setSize(int size) {
                this.size = size;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setVendor(String vendor) {
                this.vendor = vendor;
            }
        }

    }
    /**
     * This is the only static entry class, so it can be created without a MycenterBean. Its
     * ImagesBean is static as well, and so are VideoBean and its DimensionBean, because the static
     * ImagesBean also holds a VideoBean.DimensionBean. ImagesVideoBean is an inner class and needs
     * an instance of this class to be created.
     */
    public static class Mycenter_rennofooterInfo  {

        public int author_id;
        public String body;
        public int category_id;
        /**
         * Kept as the raw text received; nothing in this class parses or checks its format.
         */
        public String created_at;
        public int id;
        /**
         * Elements are the static nested ImagesBean below, whose dimension is
         * VideoBean.DimensionBean. Such a list can therefore be filled without any enclosing
         * object.
         */
        public List<ImagesBean> images;
        /**
         * ImagesVideoBean is inner, so filling this field needs an existing entry, as in entry.new
         * ImagesVideoBean().
         */
        public ImagesVideoBean images_video;
        public String title;
        public VideoBean video;

        public int getAuthor_id() {
            return author_id;
        }

        public String getBody() {
            return body;
        }

        public int getCategory_id() {
            return category_id;
        }

        public String getCreated_at() {
            return created_at;
        }

        public int getId() {
            return id;
        }

        public List<ImagesBean> getImages() {
            return images;
        }

        public ImagesVideoBean getImages_video() {
            return images_video;
        }

        public String getTitle() {
            return title;
        }

        public VideoBean getVideo() {
            return video;
        }

        public void setAuthor_id(int author_id) {
            this.author_id = author_id;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public void setCategory_id(int category_id) {
            this.category_id = category_id;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImages(List<ImagesBean> images) {
            this.images = images;
        }

        public void setImages_video(ImagesVideoBean images_video) {
            this.images_video = images_video;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setVideo(VideoBean video) {
            this.video = video;
        }

        /**
         * Shares its name with the two other ImagesBean classes in this file. Inside
         * Mycenter_rennofooterInfo the simple name refers to this one.
         */
        public static class ImagesBean {

            /**
             * The qualified name picks the static VideoBean.DimensionBean, which this static class
             * can hold without any enclosing instance.
             */
            public VideoBean.DimensionBean dimension;
            public String mime;
            public String node;
            public int size;
            public String url;
            public String vendor;

            public VideoBean.DimensionBean getDimension() {
                return dimension;
            }

            public String getMime() {
                return mime;
            }

            public String getNode() {
                return node;
            }

            public int getSize() {
                return size;
            }

            public String getUrl() {
                return url;
            }

            public String getVendor() {
                return vendor;
            }

            public void setDimension(VideoBean.DimensionBean dimension) {
                this.dimension = dimension;
            }

            public void setMime(String mime) {
                this.mime = mime;
            }

            public void setNode(String node) {
                this.node = node;
            }

            public void setSize(int size) {
                this.size = size;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setVendor(String vendor) {
                this.vendor = vendor;
            }

        }

        public class ImagesVideoBean {

            /**
             * Typed as VideoBean.DimensionBean, not as the DimensionBean declared inside this
             * class. The qualified name selects the static one.
             */
            public VideoBean.DimensionBean dimension;
            public String mime;
            public String node;
            public int size;
            public String url;
            public String vendor;

            public VideoBean.DimensionBean getDimension() {
                return dimension;
            }

            public String getMime() {
                return mime;
            }

            public String getNode() {
                return node;
            }

            public int getSize() {
                return size;
            }

            public String getUrl() {
                return url;
            }

            public String getVendor() {
                return vendor;
            }

            public void setDimension(VideoBean.DimensionBean dimension) {
                this.dimension = dimension;
            }

            public void setMime(String mime) {
                this.mime = mime;
            }

            public void setNode(String node) {
                this.node = node;
            }

            public void setSize(int size) {
                this.size = size;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setVendor(String vendor) {
                this.vendor = vendor;
            }

            /**
             * Distinct from the VideoBean.DimensionBean held by the dimension field above, so
             * values of the two types are not interchangeable.
             */
            public class DimensionBean {

                public int width;
                public int height;
            }
        }

        public static class VideoBean {

            /**
             * Inside VideoBean the simple name DimensionBean resolves to VideoBean.DimensionBean,
             * the same type the two image classes name in full.
             */
            public DimensionBean dimension;
            public String mime;
            public String node;
            public int size;
            public String url;
            public String vendor;

            public DimensionBean getDimension() {
                return dimension;
            }

            public String getMime() {
                return mime;
            }

            public String getNode() {
                return node;
            }

            public int getSize() {
                return size;
            }

            public String getUrl() {
                return url;
            }

            public String getVendor() {
                return vendor;
            }

            public void setDimension(DimensionBean dimension) {
                this.dimension = dimension;
            }

            public void setMime(String mime) {
                this.mime = mime;
            }

            public void setNode(String node) {
                this.node = node;
            }

            public void setSize(int size) {
                this.size = size;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setVendor(String vendor) {
                this.vendor = vendor;
            }

            /**
             * Both ints read 0 until set and have no accessors. Being static, an instance can be
             * created as new VideoBean.DimensionBean() with no outer object.
             */
            public static class DimensionBean {

                public int width;
                public int height;
            }
        }
    }


}
