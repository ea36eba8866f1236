/*
 * Maps DynamicDetailBean objects to rows of the DYNAMIC_DETAIL_BEAN SQLite table and back, on top
 * of greenDAO's AbstractDao. Several places must agree on one fixed layout of 61 columns: the
 * Properties ordinals, the column order in createTable, the 1-based bind indexes in both
 * bindValues methods, and the offset + n reads in readKey and both readEntity methods. Moving a
 * column in one of them means moving it in all. Nested objects and lists are stored as TEXT
 * through the converter fields; they are written only when non-null and parsed back only when the
 * column is not NULL. The row key is feed_mark, kept in the "_id" INTEGER PRIMARY KEY column, and
 * after an insert updateKeyAfterInsert writes the assigned row id back into the entity.
 */
package com.evratix.thinksnsplus.data.beans;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean;
import com.evratix.thinksnsplus.data.beans.infomation.InfoBean;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean;
import com.evratix.thinksnsplus.data.beans.qa.QABean;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.evratix.thinksnsplus.data.source.local.data_convert.ActivitiesBeanConvert;
import com.evratix.thinksnsplus.data.source.local.data_convert.CircleListConvert;
import com.evratix.thinksnsplus.data.source.local.data_convert.FeedTypeListConvert;
import com.evratix.thinksnsplus.data.source.local.data_convert.GoodsBeanConvert;
import com.evratix.thinksnsplus.data.source.local.data_convert.InfoBeanConvert;
import com.evratix.thinksnsplus.data.source.local.data_convert.KnowledgeBeanConvert;
import com.evratix.thinksnsplus.data.source.local.data_convert.LetterConvert;
import com.evratix.thinksnsplus.data.source.local.data_convert.PaidNoteConverter;
import com.evratix.thinksnsplus.data.source.local.data_convert.QABeanConvert;
import com.evratix.thinksnsplus.data.source.local.data_convert.QATopicListBeanConvert;
import com.evratix.thinksnsplus.data.source.local.data_convert.UserInfoBeanConvert;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * 动态数据表
 */
public class DynamicDetailBeanDao extends AbstractDao<DynamicDetailBean, Long> {

    /**
     * Name of the backing table. createTable and dropTable spell the same name as a literal
     * instead of reading this constant, so renaming the table means changing all three.
     */
    public static final String TABLENAME = "DYNAMIC_DETAIL_BEAN";

    /**
     * Properties of entity DynamicDetailBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes (ordinal, Java type, field name, primary-key flag, column name). The
         * ordinal is the column's position in createTable and the cursor offset that readEntity
         * reads. The bind index is the ordinal plus one. Example: Info_id has ordinal 0, so it is
         * bound at index 1 and read at offset + 0.
         */
        public final static Property Info_id = new Property(0, long.class, "info_id", false, "INFO_ID");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        /**
         * int-typed properties such as Info_type map to NOT NULL INTEGER columns. They are always
         * bound, never left NULL.
         */
        public final static Property Info_type = new Property(2, int.class, "info_type", false, "INFO_TYPE");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property Author_id = new Property(4, String.class, "author_id", false, "AUTHOR_ID");
        /**
         * Comments_count is typed String, so its column is TEXT even though it holds a count.
         * Queries on it compare text, not numbers.
         */
        public final static Property Comments_count = new Property(5, String.class, "comments_count", false, "COMMENTS_COUNT");
        public final static Property Recommend_at = new Property(6, String.class, "recommend_at", false, "RECOMMEND_AT");
        public final static Property Category_topped_at = new Property(7, String.class, "category_topped_at", false, "CATEGORY_TOPPED_AT");
        public final static Property Medias = new Property(8, String.class, "medias", false, "MEDIAS");
        public final static Property Category_id = new Property(9, String.class, "category_id", false, "CATEGORY_ID");
        /**
         * Id maps to the "ID" column. createTable marks it UNIQUE, but it is not the row key;
         * Feed_mark is. Because Id is a boxed Long, the column may hold NULL.
         */
        public final static Property Id = new Property(10, Long.class, "id", false, "ID");
        public final static Property Created_at = new Property(11, String.class, "created_at", false, "CREATED_AT");
        public final static Property Recommended_at = new Property(12, String.class, "recommended_at", false, "RECOMMENDED_AT");
        public final static Property Updated_at = new Property(13, String.class, "updated_at", false, "UPDATED_AT");
        public final static Property Deleted_at = new Property(14, String.class, "deleted_at", false, "DELETED_AT");
        /**
         * User_id is a boxed Long, so unlike the int counters it may be stored as NULL.
         */
        public final static Property User_id = new Property(15, Long.class, "user_id", false, "USER_ID");
        public final static Property Feed_content = new Property(16, String.class, "feed_content", false, "FEED_CONTENT");
        /**
         * Feed_from through Feed_comment_count are primitive ints. Their columns are NOT NULL and
         * each is written on every insert or update.
         */
        public final static Property Feed_from = new Property(17, int.class, "feed_from", false, "FEED_FROM");
        public final static Property Feed_digg_count = new Property(18, int.class, "feed_digg_count", false, "FEED_DIGG_COUNT");
        public final static Property Feed_view_count = new Property(19, int.class, "feed_view_count", false, "FEED_VIEW_COUNT");
        public final static Property Feed_share_count = new Property(20, int.class, "feed_share_count", false, "FEED_SHARE_COUNT");
        public final static Property Feed_comment_count = new Property(21, int.class, "feed_comment_count", false, "FEED_COMMENT_COUNT");
        public final static Property Feed_latitude = new Property(22, String.class, "feed_latitude", false, "FEED_LATITUDE");
        public final static Property Feed_longtitude = new Property(23, String.class, "feed_longtitude", false, "FEED_LONGTITUDE");
        public final static Property Feed_geohash = new Property(24, String.class, "feed_geohash", false, "FEED_GEOHASH");
        public final static Property Audit_status = new Property(25, int.class, "audit_status", false, "AUDIT_STATUS");
        public final static Property Is_top = new Property(26, int.class, "is_top", false, "IS_TOP");
        public final static Property Is_helper = new Property(27, int.class, "is_helper", false, "IS_HELPER");
        /**
         * Feed_mark is the only property with the primary-key flag set. It maps to "_id" and is
         * the value that readKey, getKey, hasKey and updateKeyAfterInsert all use. Its ordinal of
         * 28 places the key in the middle of the row rather than first, so key reads use offset +
         * 28.
         */
        public final static Property Feed_mark = new Property(28, Long.class, "feed_mark", true, "_id");
        /**
         * Boolean properties such as Has_digg live in INTEGER columns holding 1 or 0. Queries
         * against them must compare with those numbers.
         */
        public final static Property Has_digg = new Property(29, boolean.class, "has_digg", false, "HAS_DIGG");
        public final static Property Has_collect = new Property(30, boolean.class, "has_collect", false, "HAS_COLLECT");
        public final static Property Amount = new Property(31, long.class, "amount", false, "AMOUNT");
        /**
         * From Likes onward, several properties that hold lists or objects in the bean are typed
         * String here. The column stores the converter's text form, so a query on such a property
         * matches that text, not individual elements.
         */
        public final static Property Likes = new Property(32, String.class, "likes", false, "LIKES");
        public final static Property Paid = new Property(33, boolean.class, "paid", false, "PAID");
        public final static Property Images = new Property(34, String.class, "images", false, "IMAGES");
        public final static Property Diggs = new Property(35, String.class, "diggs", false, "DIGGS");
        public final static Property Paid_node = new Property(36, String.class, "paid_node", false, "PAID_NODE");
        public final static Property UserInfoBean = new Property(37, String.class, "userInfoBean", false, "USER_INFO_BEAN");
        /**
         * Hot is an Integer, unlike the int counters. Its column has no NOT NULL, so a null hot
         * survives a round trip as SQL NULL.
         */
        public final static Property Hot = new Property(38, Integer.class, "hot", false, "HOT");
        public final static Property IsFollowed = new Property(39, boolean.class, "isFollowed", false, "IS_FOLLOWED");
        /**
         * State and Top are plain ints stored in NOT NULL columns.
         */
        public final static Property State = new Property(40, int.class, "state", false, "STATE");
        public final static Property SendFailMessage = new Property(41, String.class, "sendFailMessage", false, "SEND_FAIL_MESSAGE");
        public final static Property Top = new Property(42, int.class, "top", false, "TOP");
        public final static Property DigUserInfoList = new Property(43, String.class, "digUserInfoList", false, "DIG_USER_INFO_LIST");
        public final static Property Reward = new Property(44, String.class, "reward", false, "REWARD");
        public final static Property Video = new Property(45, String.class, "video", false, "VIDEO");
        /**
         * Index maps to a column named INDEX, which is an SQL keyword. createTable double-quotes
         * every column name so that this one is accepted.
         */
        public final static Property Index = new Property(46, int.class, "index", false, "INDEX");
        public final static Property Topics = new Property(47, String.class, "topics", false, "TOPICS");
        public final static Property Categories = new Property(48, String.class, "categories", false, "CATEGORIES");
        public final static Property Repostable_type = new Property(49, String.class, "repostable_type", false, "REPOSTABLE_TYPE");
        /**
         * Repostable_id is a boxed Long, so its column may be NULL when the bean has none.
         */
        public final static Property Repostable_id = new Property(50, Long.class, "repostable_id", false, "REPOSTABLE_ID");
        public final static Property MLetter = new Property(51, String.class, "mLetter", false, "M_LETTER");
        public final static Property Commodity = new Property(52, String.class, "commodity", false, "COMMODITY");
        /**
         * QaTopicId is a primitive long, so its column is NOT NULL and is always written.
         */
        public final static Property QaTopicId = new Property(53, long.class, "qaTopicId", false, "QA_TOPIC_ID");
        /**
         * The column name "Q_ATOPIC_LIST_BEAN" follows from the field name qATopicListBean. Raw
         * SQL against this column must use exactly this spelling.
         */
        public final static Property QATopicListBean = new Property(54, String.class, "qATopicListBean", false, "Q_ATOPIC_LIST_BEAN");
        public final static Property Knowledge = new Property(55, String.class, "knowledge", false, "KNOWLEDGE");
        public final static Property InfoBean = new Property(56, String.class, "infoBean", false, "INFO_BEAN");
        public final static Property ActivitiesBean = new Property(57, String.class, "activitiesBean", false, "ACTIVITIES_BEAN");
        public final static Property QaBean = new Property(58, String.class, "qaBean", false, "QA_BEAN");
        public final static Property AdIndex = new Property(59, int.class, "adIndex", false, "AD_INDEX");
        /**
         * Adoption is the last property, with ordinal 60. This gives 61 columns in total, bound at
         * indexes 1 to 61.
         */
        public final static Property Adoption = new Property(60, boolean.class, "adoption", false, "ADOPTION");
    }

    /**
     * Each converter instance is created once per DAO and reused by every bindValues and
     * readEntity call. convertToDatabaseValue produces the TEXT that is written, and
     * convertToEntityProperty rebuilds the object from that TEXT. The converter paired with a
     * column is the same one on the write and read paths.
     */
    public final DynamicDetailBean.LikeBeanConvert likesConverter = new DynamicDetailBean.LikeBeanConvert();
    public final DynamicDetailBean.ImagesBeansVonvert imagesConverter = new DynamicDetailBean.ImagesBeansVonvert();
    /**
     * diggs is a List<Integer>, but it is stored as a single TEXT value through this converter,
     * not as separate rows.
     */
    public final DynamicDetailBean.IntegerParamsConverter diggsConverter = new DynamicDetailBean.IntegerParamsConverter();
    /**
     * Converts the PaidNote held in the paid_node field to and from the PAID_NODE column.
     */
    public final PaidNoteConverter paid_nodeConverter = new PaidNoteConverter();
    public final UserInfoBeanConvert userInfoBeanConverter = new UserInfoBeanConvert();
    /**
     * The list of DynamicDigListBean entries for digUserInfoList is flattened into one TEXT column
     * by this converter.
     */
    public final DynamicDetailBean.DynamicDigListBeanConverter digUserInfoListConverter = new DynamicDetailBean.DynamicDigListBeanConverter();
    public final DynamicDetailBean.RewardCountBeanConverter rewardConverter = new DynamicDetailBean.RewardCountBeanConverter();
    public final DynamicDetailBean.VideoConverter videoConverter = new DynamicDetailBean.VideoConverter();
    /**
     * topics holds CircleListBean entries and categories holds FeedTypeBean entries. Each list is
     * stored in its own TEXT column through these two converters.
     */
    public final CircleListConvert topicsConverter = new CircleListConvert();
    public final FeedTypeListConvert categoriesConverter = new FeedTypeListConvert();
    public final LetterConvert mLetterConverter = new LetterConvert();
    /**
     * The remaining converters each serialize one nested bean (commodity, question topic,
     * knowledge, info, activity and question) into its own TEXT column.
     */
    public final GoodsBeanConvert commodityConverter = new GoodsBeanConvert();
    public final QATopicListBeanConvert qATopicListBeanConverter = new QATopicListBeanConvert();
    public final KnowledgeBeanConvert knowledgeConverter = new KnowledgeBeanConvert();
    public final InfoBeanConvert infoBeanConverter = new InfoBeanConvert();
    public final ActivitiesBeanConvert activitiesBeanConverter = new ActivitiesBeanConvert();
    public final QABeanConvert qaBeanConverter = new QABeanConvert();
    /**
     * Holds the session handed to every entity in attachEntity. It stays null when the
     * one-argument constructor is used.
     */
    public DaoSession daoSession;


    /**
     * Builds the DAO without a session. daoSession remains null, so entities attached through this
     * DAO receive a null session.
     */
    public DynamicDetailBeanDao(DaoConfig config) {
        super(config);
    }

    /**
     * The session is passed to the base class and also kept in daoSession, which attachEntity
     * later hands to each entity.
     */
    public DynamicDetailBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, "IF NOT EXISTS " is inserted, so calling this on an existing
        // table does nothing. When it is false, SQLite reports an error if the table already
        // exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order here defines the row layout that the bind indexes and cursor offsets rely
        // on. Primitive fields get NOT NULL columns, while boxed and object fields get nullable
        // ones. "_id" INTEGER PRIMARY KEY is SQLite's rowid alias, so a row inserted with NULL
        // there receives a new id. "ID" is UNIQUE: two rows with the same non-null id conflict,
        // but SQLite treats NULLs as distinct, so many rows may lack an id.
        db.execSQL("CREATE TABLE " + constraint + "\"DYNAMIC_DETAIL_BEAN\" (" + //
                "\"INFO_ID\" INTEGER NOT NULL ," + // 0: info_id
                "\"TITLE\" TEXT," + // 1: title
                "\"INFO_TYPE\" INTEGER NOT NULL ," + // 2: info_type
                "\"NAME\" TEXT," + // 3: name
                "\"AUTHOR_ID\" TEXT," + // 4: author_id
                "\"COMMENTS_COUNT\" TEXT," + // 5: comments_count
                "\"RECOMMEND_AT\" TEXT," + // 6: recommend_at
                "\"CATEGORY_TOPPED_AT\" TEXT," + // 7: category_topped_at
                "\"MEDIAS\" TEXT," + // 8: medias
                "\"CATEGORY_ID\" TEXT," + // 9: category_id
                "\"ID\" INTEGER UNIQUE ," + // 10: id
                "\"CREATED_AT\" TEXT," + // 11: created_at
                "\"RECOMMENDED_AT\" TEXT," + // 12: recommended_at
                "\"UPDATED_AT\" TEXT," + // 13: updated_at
                "\"DELETED_AT\" TEXT," + // 14: deleted_at
                "\"USER_ID\" INTEGER," + // 15: user_id
                "\"FEED_CONTENT\" TEXT," + // 16: feed_content
                "\"FEED_FROM\" INTEGER NOT NULL ," + // 17: feed_from
                "\"FEED_DIGG_COUNT\" INTEGER NOT NULL ," + // 18: feed_digg_count
                "\"FEED_VIEW_COUNT\" INTEGER NOT NULL ," + // 19: feed_view_count
                "\"FEED_SHARE_COUNT\" INTEGER NOT NULL ," + // 20: feed_share_count
                "\"FEED_COMMENT_COUNT\" INTEGER NOT NULL ," + // 21: feed_comment_count
                "\"FEED_LATITUDE\" TEXT," + // 22: feed_latitude
                "\"FEED_LONGTITUDE\" TEXT," + // 23: feed_longtitude
                "\"FEED_GEOHASH\" TEXT," + // 24: feed_geohash
                "\"AUDIT_STATUS\" INTEGER NOT NULL ," + // 25: audit_status
                "\"IS_TOP\" INTEGER NOT NULL ," + // 26: is_top
                "\"IS_HELPER\" INTEGER NOT NULL ," + // 27: is_helper
                "\"_id\" INTEGER PRIMARY KEY ," + // 28: feed_mark
                "\"HAS_DIGG\" INTEGER NOT NULL ," + // 29: has_digg
                "\"HAS_COLLECT\" INTEGER NOT NULL ," + // 30: has_collect
                "\"AMOUNT\" INTEGER NOT NULL ," + // 31: amount
                "\"LIKES\" TEXT," + // 32: likes
                "\"PAID\" INTEGER NOT NULL ," + // 33: paid
                "\"IMAGES\" TEXT," + // 34: images
                "\"DIGGS\" TEXT," + // 35: diggs
                "\"PAID_NODE\" TEXT," + // 36: paid_node
                "\"USER_INFO_BEAN\" TEXT," + // 37: userInfoBean
                "\"HOT\" INTEGER," + // 38: hot
                "\"IS_FOLLOWED\" INTEGER NOT NULL ," + // 39: isFollowed
                "\"STATE\" INTEGER NOT NULL ," + // 40: state
                "\"SEND_FAIL_MESSAGE\" TEXT," + // 41: sendFailMessage
                "\"TOP\" INTEGER NOT NULL ," + // 42: top
                "\"DIG_USER_INFO_LIST\" TEXT," + // 43: digUserInfoList
                "\"REWARD\" TEXT," + // 44: reward
                "\"VIDEO\" TEXT," + // 45: video
                "\"INDEX\" INTEGER NOT NULL ," + // 46: index
                "\"TOPICS\" TEXT," + // 47: topics
                "\"CATEGORIES\" TEXT," + // 48: categories
                "\"REPOSTABLE_TYPE\" TEXT," + // 49: repostable_type
                "\"REPOSTABLE_ID\" INTEGER," + // 50: repostable_id
                "\"M_LETTER\" TEXT," + // 51: mLetter
                "\"COMMODITY\" TEXT," + // 52: commodity
                "\"QA_TOPIC_ID\" INTEGER NOT NULL ," + // 53: qaTopicId
                "\"Q_ATOPIC_LIST_BEAN\" TEXT," + // 54: qATopicListBean
                "\"KNOWLEDGE\" TEXT," + // 55: knowledge
                "\"INFO_BEAN\" TEXT," + // 56: infoBean
                "\"ACTIVITIES_BEAN\" TEXT," + // 57: activitiesBean
                "\"QA_BEAN\" TEXT," + // 58: qaBean
                "\"AD_INDEX\" INTEGER NOT NULL ," + // 59: adIndex
                "\"ADOPTION\" INTEGER NOT NULL );"); // 60: adoption
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is true, dropping a missing table does nothing; otherwise SQLite reports
        // an error. Dropping deletes every stored row along with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DYNAMIC_DETAIL_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, DynamicDetailBean entity) {
        // clearBindings resets every slot to NULL first. The statement is reused for entity after
        // entity, and nullable values below are bound only when non-null. Without the reset, a
        // null field would keep the previous entity's value in its slot.
        stmt.clearBindings();

        // Bind indexes are 1-based and equal the Property ordinal plus one. info_id has ordinal 0,
        // so it goes to index 1.
        stmt.bindLong(1, entity.getInfo_id());

        // Nullable fields follow one pattern: read into a local once, bind only when non-null, and
        // otherwise leave the slot NULL after the clear above.
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
        // info_type is a primitive int with a NOT NULL column, so it is bound without a check. The
        // same holds for every primitive below.
        stmt.bindLong(3, entity.getInfo_type());

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }

        String author_id = entity.getAuthor_id();
        if (author_id != null) {
            stmt.bindString(5, author_id);
        }

        String comments_count = entity.getComments_count();
        if (comments_count != null) {
            stmt.bindString(6, comments_count);
        }

        String recommend_at = entity.getRecommend_at();
        if (recommend_at != null) {
            stmt.bindString(7, recommend_at);
        }

        String category_topped_at = entity.getCategory_topped_at();
        if (category_topped_at != null) {
            stmt.bindString(8, category_topped_at);
        }

        String medias = entity.getMedias();
        if (medias != null) {
            stmt.bindString(9, medias);
        }

        String category_id = entity.getCategory_id();
        if (category_id != null) {
            stmt.bindString(10, category_id);
        }

        // id is boxed. A null id leaves slot 11 unbound, so the UNIQUE ID column receives NULL,
        // which does not clash with other NULL ids.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(11, id);
        }

        String created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindString(12, created_at);
        }

        String recommended_at = entity.getRecommended_at();
        if (recommended_at != null) {
            stmt.bindString(13, recommended_at);
        }

        String updated_at = entity.getUpdated_at();
        if (updated_at != null) {
            stmt.bindString(14, updated_at);
        }

        String deleted_at = entity.getDeleted_at();
        if (deleted_at != null) {
            stmt.bindString(15, deleted_at);
        }

        // user_id is bound as a long only when present. Otherwise USER_ID stays NULL.
        Long user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindLong(16, user_id);
        }

        String feed_content = entity.getFeed_content();
        if (feed_content != null) {
            stmt.bindString(17, feed_content);
        }
        // The five counters are primitive ints widened to long for bindLong. No value is lost, and
        // each fills its own slot from 18 to 22.
        stmt.bindLong(18, entity.getFeed_from());
        stmt.bindLong(19, entity.getFeed_digg_count());
        stmt.bindLong(20, entity.getFeed_view_count());
        stmt.bindLong(21, entity.getFeed_share_count());
        stmt.bindLong(22, entity.getFeed_comment_count());

        String feed_latitude = entity.getFeed_latitude();
        if (feed_latitude != null) {
            stmt.bindString(23, feed_latitude);
        }

        String feed_longtitude = entity.getFeed_longtitude();
        if (feed_longtitude != null) {
            stmt.bindString(24, feed_longtitude);
        }

        String feed_geohash = entity.getFeed_geohash();
        if (feed_geohash != null) {
            stmt.bindString(25, feed_geohash);
        }
        // audit_status, is_top and is_helper are primitive ints, always written to slots 26 to 28.
        stmt.bindLong(26, entity.getAudit_status());
        stmt.bindLong(27, entity.getIs_top());
        stmt.bindLong(28, entity.getIs_helper());

        // feed_mark binds at index 29 because its ordinal is 28. When it is null, "_id" receives
        // NULL and SQLite assigns the next rowid, which updateKeyAfterInsert then copies back.
        // When it is set, the row is stored under that key.
        Long feed_mark = entity.getFeed_mark();
        if (feed_mark != null) {
            stmt.bindLong(29, feed_mark);
        }
        // Booleans become 1L or 0L. readEntity turns them back with getShort != 0, so any nonzero
        // stored value reads as true.
        stmt.bindLong(30, entity.getHas_digg() ? 1L : 0L);
        stmt.bindLong(31, entity.getHas_collect() ? 1L : 0L);
        stmt.bindLong(32, entity.getAmount());

        // The list is converted only when non-null, so a null likes list stays SQL NULL and the
        // converter never sees null. An empty list is still passed to the converter and stored as
        // whatever text it returns.
        List<DynamicLikeBean> likes = entity.getLikes();
        if (likes != null) {
            stmt.bindString(33, likesConverter.convertToDatabaseValue(likes));
        }
        // paid is a primitive boolean, always written as 1 or 0 at slot 34.
        stmt.bindLong(34, entity.getPaid() ? 1L : 0L);

        List<DynamicDetailBean.ImagesBean> images = entity.getImages();
        if (images != null) {
            stmt.bindString(35, imagesConverter.convertToDatabaseValue(images));
        }

        // diggs is flattened to text by diggsConverter only when present.
        List<Integer> diggs = entity.getDiggs();
        if (diggs != null) {
            stmt.bindString(36, diggsConverter.convertToDatabaseValue(diggs));
        }

        PaidNote paid_node = entity.getPaid_node();
        if (paid_node != null) {
            stmt.bindString(37, paid_nodeConverter.convertToDatabaseValue(paid_node));
        }

        // The nested user object is written as TEXT in USER_INFO_BEAN. A null user leaves the
        // column NULL.
        UserInfoBean userInfoBean = entity.getUserInfoBean();
        if (userInfoBean != null) {
            stmt.bindString(38, userInfoBeanConverter.convertToDatabaseValue(userInfoBean));
        }

        // hot is an Integer. Passing a null hot to bindLong would unbox null and throw
        // NullPointerException, so the check is needed here and not only for keeping the column
        // NULL.
        Integer hot = entity.getHot();
        if (hot != null) {
            stmt.bindLong(39, hot);
        }
        // isFollowed is stored at slot 40 and state at slot 41, both always present.
        stmt.bindLong(40, entity.getIsFollowed() ? 1L : 0L);
        stmt.bindLong(41, entity.getState());

        String sendFailMessage = entity.getSendFailMessage();
        if (sendFailMessage != null) {
            stmt.bindString(42, sendFailMessage);
        }
        stmt.bindLong(43, entity.getTop());

        // digUserInfoList, reward and video are converter-backed, filling slots 44 to 46 only when
        // non-null.
        List<DynamicDigListBean> digUserInfoList = entity.getDigUserInfoList();
        if (digUserInfoList != null) {
            stmt.bindString(44, digUserInfoListConverter.convertToDatabaseValue(digUserInfoList));
        }

        RewardsCountBean reward = entity.getReward();
        if (reward != null) {
            stmt.bindString(45, rewardConverter.convertToDatabaseValue(reward));
        }

        DynamicDetailBean.Video video = entity.getVideo();
        if (video != null) {
            stmt.bindString(46, videoConverter.convertToDatabaseValue(video));
        }
        // index is bound at 47 though its ordinal is 46, and it lands in the quoted "INDEX"
        // column.
        stmt.bindLong(47, entity.getIndex());

        // topics and categories are separate lists, each converted to its own TEXT slot (48 and
        // 49).
        List<CircleListBean> topics = entity.getTopics();
        if (topics != null) {
            stmt.bindString(48, topicsConverter.convertToDatabaseValue(topics));
        }

        List<FeedTypeBean> categories = entity.getCategories();
        if (categories != null) {
            stmt.bindString(49, categoriesConverter.convertToDatabaseValue(categories));
        }

        String repostable_type = entity.getRepostable_type();
        if (repostable_type != null) {
            stmt.bindString(50, repostable_type);
        }

        // repostable_id is boxed, so a bean that is not a repost can leave REPOSTABLE_ID NULL.
        Long repostable_id = entity.getRepostable_id();
        if (repostable_id != null) {
            stmt.bindLong(51, repostable_id);
        }

        // mLetter and commodity are single nested objects stored as text in slots 52 and 53.
        Letter mLetter = entity.getMLetter();
        if (mLetter != null) {
            stmt.bindString(52, mLetterConverter.convertToDatabaseValue(mLetter));
        }

        GoodsBean commodity = entity.getCommodity();
        if (commodity != null) {
            stmt.bindString(53, commodityConverter.convertToDatabaseValue(commodity));
        }
        // qaTopicId is a primitive long and is always written to slot 54.
        stmt.bindLong(54, entity.getQaTopicId());

        // Slots 55 to 59 hold five nested beans, each through its own converter and each skipped
        // when null.
        QATopicListBean qATopicListBean = entity.getQATopicListBean();
        if (qATopicListBean != null) {
            stmt.bindString(55, qATopicListBeanConverter.convertToDatabaseValue(qATopicListBean));
        }

        KownledgeBean knowledge = entity.getKnowledge();
        if (knowledge != null) {
            stmt.bindString(56, knowledgeConverter.convertToDatabaseValue(knowledge));
        }

        InfoBean infoBean = entity.getInfoBean();
        if (infoBean != null) {
            stmt.bindString(57, infoBeanConverter.convertToDatabaseValue(infoBean));
        }

        ActivitiesBean activitiesBean = entity.getActivitiesBean();
        if (activitiesBean != null) {
            stmt.bindString(58, activitiesBeanConverter.convertToDatabaseValue(activitiesBean));
        }

        QABean qaBean = entity.getQaBean();
        if (qaBean != null) {
            stmt.bindString(59, qaBeanConverter.convertToDatabaseValue(qaBean));
        }
        // The last two bindings fill indexes 60 and 61, matching the 61 columns in createTable.
        // The statement's placeholders must number exactly this many.
        stmt.bindLong(60, entity.getAdIndex());
        stmt.bindLong(61, entity.getAdoption() ? 1L : 0L);
    }

    /**
     * This overload binds the same 61 slots in the same order against Android's SQLiteStatement.
     * Any column change must be made identically in both bindValues methods, or rows written
     * through one path would differ from rows written through the other.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, DynamicDetailBean entity) {
        // Cleared for the same reason as in the other overload: skipped nullable slots must read
        // as NULL, not as a previous entity's value.
        stmt.clearBindings();

        stmt.bindLong(1, entity.getInfo_id());

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
        stmt.bindLong(3, entity.getInfo_type());

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }

        String author_id = entity.getAuthor_id();
        if (author_id != null) {
            stmt.bindString(5, author_id);
        }

        String comments_count = entity.getComments_count();
        if (comments_count != null) {
            stmt.bindString(6, comments_count);
        }

        String recommend_at = entity.getRecommend_at();
        if (recommend_at != null) {
            stmt.bindString(7, recommend_at);
        }

        String category_topped_at = entity.getCategory_topped_at();
        if (category_topped_at != null) {
            stmt.bindString(8, category_topped_at);
        }

        String medias = entity.getMedias();
        if (medias != null) {
            stmt.bindString(9, medias);
        }

        String category_id = entity.getCategory_id();
        if (category_id != null) {
            stmt.bindString(10, category_id);
        }

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(11, id);
        }

        String created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindString(12, created_at);
        }

        String recommended_at = entity.getRecommended_at();
        if (recommended_at != null) {
            stmt.bindString(13, recommended_at);
        }

        String updated_at = entity.getUpdated_at();
        if (updated_at != null) {
            stmt.bindString(14, updated_at);
        }

        String deleted_at = entity.getDeleted_at();
        if (deleted_at != null) {
            stmt.bindString(15, deleted_at);
        }

        Long user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindLong(16, user_id);
        }

        String feed_content = entity.getFeed_content();
        if (feed_content != null) {
            stmt.bindString(17, feed_content);
        }
        stmt.bindLong(18, entity.getFeed_from());
        stmt.bindLong(19, entity.getFeed_digg_count());
        stmt.bindLong(20, entity.getFeed_view_count());
        stmt.bindLong(21, entity.getFeed_share_count());
        stmt.bindLong(22, entity.getFeed_comment_count());

        String feed_latitude = entity.getFeed_latitude();
        if (feed_latitude != null) {
            stmt.bindString(23, feed_latitude);
        }

        String feed_longtitude = entity.getFeed_longtitude();
        if (feed_longtitude != null) {
            stmt.bindString(24, feed_longtitude);
        }

        String feed_geohash = entity.getFeed_geohash();
        if (feed_geohash != null) {
            stmt.bindString(25, feed_geohash);
        }
        stmt.bindLong(26, entity.getAudit_status());
        stmt.bindLong(27, entity.getIs_top());
        stmt.bindLong(28, entity.getIs_helper());

        // The key again uses slot 29, left NULL when feed_mark is null so that SQLite assigns one
        // on insert.
        Long feed_mark = entity.getFeed_mark();
        if (feed_mark != null) {
            stmt.bindLong(29, feed_mark);
        }
        stmt.bindLong(30, entity.getHas_digg() ? 1L : 0L);
        stmt.bindLong(31, entity.getHas_collect() ? 1L : 0L);
        stmt.bindLong(32, entity.getAmount());

        List<DynamicLikeBean> likes = entity.getLikes();
        if (likes != null) {
            stmt.bindString(33, likesConverter.convertToDatabaseValue(likes));
        }
        stmt.bindLong(34, entity.getPaid() ? 1L : 0L);

        List<DynamicDetailBean.ImagesBean> images = entity.getImages();
        if (images != null) {
            stmt.bindString(35, imagesConverter.convertToDatabaseValue(images));
        }

        List<Integer> diggs = entity.getDiggs();
        if (diggs != null) {
            stmt.bindString(36, diggsConverter.convertToDatabaseValue(diggs));
        }

        PaidNote paid_node = entity.getPaid_node();
        if (paid_node != null) {
            stmt.bindString(37, paid_nodeConverter.convertToDatabaseValue(paid_node));
        }

        UserInfoBean userInfoBean = entity.getUserInfoBean();
        if (userInfoBean != null) {
            stmt.bindString(38, userInfoBeanConverter.convertToDatabaseValue(userInfoBean));
        }

        // The null check on the boxed hot prevents an unboxing NullPointerException here as well.
        Integer hot = entity.getHot();
        if (hot != null) {
            stmt.bindLong(39, hot);
        }
        stmt.bindLong(40, entity.getIsFollowed() ? 1L : 0L);
        stmt.bindLong(41, entity.getState());

        String sendFailMessage = entity.getSendFailMessage();
        if (sendFailMessage != null) {
            stmt.bindString(42, sendFailMessage);
        }
        stmt.bindLong(43, entity.getTop());

        List<DynamicDigListBean> digUserInfoList = entity.getDigUserInfoList();
        if (digUserInfoList != null) {
            stmt.bindString(44, digUserInfoListConverter.convertToDatabaseValue(digUserInfoList));
        }

        RewardsCountBean reward = entity.getReward();
        if (reward != null) {
            stmt.bindString(45, rewardConverter.convertToDatabaseValue(reward));
        }

        DynamicDetailBean.Video video = entity.getVideo();
        if (video != null) {
            stmt.bindString(46, videoConverter.convertToDatabaseValue(video));
        }
        stmt.bindLong(47, entity.getIndex());

        List<CircleListBean> topics = entity.getTopics();
        if (topics != null) {
            stmt.bindString(48, topicsConverter.convertToDatabaseValue(topics));
        }

        List<FeedTypeBean> categories = entity.getCategories();
        if (categories != null) {
            stmt.bindString(49, categoriesConverter.convertToDatabaseValue(categories));
        }

        String repostable_type = entity.getRepostable_type();
        if (repostable_type != null) {
            stmt.bindString(50, repostable_type);
        }

        Long repostable_id = entity.getRepostable_id();
        if (repostable_id != null) {
            stmt.bindLong(51, repostable_id);
        }

        Letter mLetter = entity.getMLetter();
        if (mLetter != null) {
            stmt.bindString(52, mLetterConverter.convertToDatabaseValue(mLetter));
        }

        GoodsBean commodity = entity.getCommodity();
        if (commodity != null) {
            stmt.bindString(53, commodityConverter.convertToDatabaseValue(commodity));
        }
        stmt.bindLong(54, entity.getQaTopicId());

        QATopicListBean qATopicListBean = entity.getQATopicListBean();
        if (qATopicListBean != null) {
            stmt.bindString(55, qATopicListBeanConverter.convertToDatabaseValue(qATopicListBean));
        }

        KownledgeBean knowledge = entity.getKnowledge();
        if (knowledge != null) {
            stmt.bindString(56, knowledgeConverter.convertToDatabaseValue(knowledge));
        }

        InfoBean infoBean = entity.getInfoBean();
        if (infoBean != null) {
            stmt.bindString(57, infoBeanConverter.convertToDatabaseValue(infoBean));
        }

        ActivitiesBean activitiesBean = entity.getActivitiesBean();
        if (activitiesBean != null) {
            stmt.bindString(58, activitiesBeanConverter.convertToDatabaseValue(activitiesBean));
        }

        QABean qaBean = entity.getQaBean();
        if (qaBean != null) {
            stmt.bindString(59, qaBeanConverter.convertToDatabaseValue(qaBean));
        }
        stmt.bindLong(60, entity.getAdIndex());
        // adoption closes the row at index 61, the same as in the DatabaseStatement overload.
        stmt.bindLong(61, entity.getAdoption() ? 1L : 0L);
    }

    @Override
    public final void attachEntity(DynamicDetailBean entity) {
        // The base class runs first. The entity then receives this DAO's daoSession through
        // __setDaoSession, which is null when the one-argument constructor built the DAO.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this table's columns begin in the cursor, which matters when they are
        // part of a wider row. The key is at offset + 28, the 29th column when offset is 0. isNull
        // is checked first so that a NULL key comes back as null rather than a number.
        return cursor.isNull(offset + 28) ? null : cursor.getLong(offset + 28);
    }

    /**
     * @inheritdoc
     */
    @Override
    public DynamicDetailBean readEntity(Cursor cursor, int offset) {
        // Arguments are passed positionally in ordinal order 0 to 60, so reordering a column also
        // means reordering these arguments. NOT NULL columns are read directly, and nullable ones
        // are guarded by isNull. Converted columns are parsed only when not NULL, so a stored NULL
        // becomes a null field without calling the converter. Booleans come back through getShort
        // != 0.
        DynamicDetailBean entity = new DynamicDetailBean( //
                cursor.getLong(offset + 0), // info_id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
                cursor.getInt(offset + 2), // info_type
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // author_id
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // comments_count
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // recommend_at
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // category_topped_at
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // medias
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // category_id
                cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10), // id
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // created_at
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // recommended_at
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // updated_at
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // deleted_at
                cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15), // user_id
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // feed_content
                cursor.getInt(offset + 17), // feed_from
                cursor.getInt(offset + 18), // feed_digg_count
                cursor.getInt(offset + 19), // feed_view_count
                cursor.getInt(offset + 20), // feed_share_count
                cursor.getInt(offset + 21), // feed_comment_count
                cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // feed_latitude
                cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // feed_longtitude
                cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // feed_geohash
                cursor.getInt(offset + 25), // audit_status
                cursor.getInt(offset + 26), // is_top
                cursor.getInt(offset + 27), // is_helper
                cursor.isNull(offset + 28) ? null : cursor.getLong(offset + 28), // feed_mark
                cursor.getShort(offset + 29) != 0, // has_digg
                cursor.getShort(offset + 30) != 0, // has_collect
                cursor.getLong(offset + 31), // amount
                cursor.isNull(offset + 32) ? null : likesConverter.convertToEntityProperty(cursor.getString(offset + 32)), // likes
                cursor.getShort(offset + 33) != 0, // paid
                cursor.isNull(offset + 34) ? null : imagesConverter.convertToEntityProperty(cursor.getString(offset + 34)), // images
                cursor.isNull(offset + 35) ? null : diggsConverter.convertToEntityProperty(cursor.getString(offset + 35)), // diggs
                cursor.isNull(offset + 36) ? null : paid_nodeConverter.convertToEntityProperty(cursor.getString(offset + 36)), // paid_node
                cursor.isNull(offset + 37) ? null : userInfoBeanConverter.convertToEntityProperty(cursor.getString(offset + 37)), // userInfoBean
                cursor.isNull(offset + 38) ? null : cursor.getInt(offset + 38), // hot
                cursor.getShort(offset + 39) != 0, // isFollowed
                cursor.getInt(offset + 40), // state
                cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // sendFailMessage
                cursor.getInt(offset + 42), // top
                cursor.isNull(offset + 43) ? null : digUserInfoListConverter.convertToEntityProperty(cursor.getString(offset + 43)), // digUserInfoList
                cursor.isNull(offset + 44) ? null : rewardConverter.convertToEntityProperty(cursor.getString(offset + 44)), // reward
                cursor.isNull(offset + 45) ? null : videoConverter.convertToEntityProperty(cursor.getString(offset + 45)), // video
                cursor.getInt(offset + 46), // index
                cursor.isNull(offset + 47) ? null : topicsConverter.convertToEntityProperty(cursor.getString(offset + 47)), // topics
                cursor.isNull(offset + 48) ? null : categoriesConverter.convertToEntityProperty(cursor.getString(offset + 48)), // categories
                cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49), // repostable_type
                cursor.isNull(offset + 50) ? null : cursor.getLong(offset + 50), // repostable_id
                cursor.isNull(offset + 51) ? null : mLetterConverter.convertToEntityProperty(cursor.getString(offset + 51)), // mLetter
                cursor.isNull(offset + 52) ? null : commodityConverter.convertToEntityProperty(cursor.getString(offset + 52)), // commodity
                cursor.getLong(offset + 53), // qaTopicId
                cursor.isNull(offset + 54) ? null : qATopicListBeanConverter.convertToEntityProperty(cursor.getString(offset + 54)), // qATopicListBean
                cursor.isNull(offset + 55) ? null : knowledgeConverter.convertToEntityProperty(cursor.getString(offset + 55)), // knowledge
                cursor.isNull(offset + 56) ? null : infoBeanConverter.convertToEntityProperty(cursor.getString(offset + 56)), // infoBean
                cursor.isNull(offset + 57) ? null : activitiesBeanConverter.convertToEntityProperty(cursor.getString(offset + 57)), // activitiesBean
                cursor.isNull(offset + 58) ? null : qaBeanConverter.convertToEntityProperty(cursor.getString(offset + 58)), // qaBean
                cursor.getInt(offset + 59), // adIndex
                cursor.getShort(offset + 60) != 0 // adoption
        );
        // The new entity is returned without touching the session. Attaching it is a separate step
        // that runs through attachEntity.
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, DynamicDetailBean entity, int offset) {
        // Refills an existing entity in place using the same offsets as the constructor form.
        // Every setter is called, so a field whose column is NULL is set to null rather than
        // keeping its old value, and the feed_mark key is overwritten as well.
        entity.setInfo_id(cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setInfo_type(cursor.getInt(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAuthor_id(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setComments_count(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setRecommend_at(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCategory_topped_at(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setMedias(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCategory_id(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setId(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
        entity.setCreated_at(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setRecommended_at(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setUpdated_at(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setDeleted_at(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setUser_id(cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15));
        entity.setFeed_content(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setFeed_from(cursor.getInt(offset + 17));
        entity.setFeed_digg_count(cursor.getInt(offset + 18));
        entity.setFeed_view_count(cursor.getInt(offset + 19));
        entity.setFeed_share_count(cursor.getInt(offset + 20));
        entity.setFeed_comment_count(cursor.getInt(offset + 21));
        entity.setFeed_latitude(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setFeed_longtitude(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setFeed_geohash(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setAudit_status(cursor.getInt(offset + 25));
        entity.setIs_top(cursor.getInt(offset + 26));
        entity.setIs_helper(cursor.getInt(offset + 27));
        // Reloads the key from offset + 28, the same column that readKey reads.
        entity.setFeed_mark(cursor.isNull(offset + 28) ? null : cursor.getLong(offset + 28));
        entity.setHas_digg(cursor.getShort(offset + 29) != 0);
        entity.setHas_collect(cursor.getShort(offset + 30) != 0);
        entity.setAmount(cursor.getLong(offset + 31));
        // Converted fields receive newly built objects from the stored text, replacing whatever
        // list or bean the entity held before.
        entity.setLikes(cursor.isNull(offset + 32) ? null : likesConverter.convertToEntityProperty(cursor.getString(offset + 32)));
        entity.setPaid(cursor.getShort(offset + 33) != 0);
        entity.setImages(cursor.isNull(offset + 34) ? null : imagesConverter.convertToEntityProperty(cursor.getString(offset + 34)));
        entity.setDiggs(cursor.isNull(offset + 35) ? null : diggsConverter.convertToEntityProperty(cursor.getString(offset + 35)));
        entity.setPaid_node(cursor.isNull(offset + 36) ? null : paid_nodeConverter.convertToEntityProperty(cursor.getString(offset + 36)));
        entity.setUserInfoBean(cursor.isNull(offset + 37) ? null : userInfoBeanConverter.convertToEntityProperty(cursor.getString(offset + 37)));
        // hot is restored as null when HOT is NULL, matching how bindValues left it unbound.
        entity.setHot(cursor.isNull(offset + 38) ? null : cursor.getInt(offset + 38));
        entity.setIsFollowed(cursor.getShort(offset + 39) != 0);
        entity.setState(cursor.getInt(offset + 40));
        entity.setSendFailMessage(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setTop(cursor.getInt(offset + 42));
        entity.setDigUserInfoList(cursor.isNull(offset + 43) ? null : digUserInfoListConverter.convertToEntityProperty(cursor.getString(offset + 43)));
        entity.setReward(cursor.isNull(offset + 44) ? null : rewardConverter.convertToEntityProperty(cursor.getString(offset + 44)));
        entity.setVideo(cursor.isNull(offset + 45) ? null : videoConverter.convertToEntityProperty(cursor.getString(offset + 45)));
        entity.setIndex(cursor.getInt(offset + 46));
        entity.setTopics(cursor.isNull(offset + 47) ? null : topicsConverter.convertToEntityProperty(cursor.getString(offset + 47)));
        entity.setCategories(cursor.isNull(offset + 48) ? null : categoriesConverter.convertToEntityProperty(cursor.getString(offset + 48)));
        entity.setRepostable_type(cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49));
        entity.setRepostable_id(cursor.isNull(offset + 50) ? null : cursor.getLong(offset + 50));
        entity.setMLetter(cursor.isNull(offset + 51) ? null : mLetterConverter.convertToEntityProperty(cursor.getString(offset + 51)));
        entity.setCommodity(cursor.isNull(offset + 52) ? null : commodityConverter.convertToEntityProperty(cursor.getString(offset + 52)));
        entity.setQaTopicId(cursor.getLong(offset + 53));
        entity.setQATopicListBean(cursor.isNull(offset + 54) ? null : qATopicListBeanConverter.convertToEntityProperty(cursor.getString(offset + 54)));
        entity.setKnowledge(cursor.isNull(offset + 55) ? null : knowledgeConverter.convertToEntityProperty(cursor.getString(offset + 55)));
        entity.setInfoBean(cursor.isNull(offset + 56) ? null : infoBeanConverter.convertToEntityProperty(cursor.getString(offset + 56)));
        entity.setActivitiesBean(cursor.isNull(offset + 57) ? null : activitiesBeanConverter.convertToEntityProperty(cursor.getString(offset + 57)));
        entity.setQaBean(cursor.isNull(offset + 58) ? null : qaBeanConverter.convertToEntityProperty(cursor.getString(offset + 58)));
        entity.setAdIndex(cursor.getInt(offset + 59));
        // adoption is the final column at offset + 60. A cursor with fewer columns past offset
        // would fail here or earlier.
        entity.setAdoption(cursor.getShort(offset + 60) != 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public final Long updateKeyAfterInsert(DynamicDetailBean entity, long rowId) {
        // rowId is the id SQLite gave the inserted row. Because "_id" is INTEGER PRIMARY KEY, that
        // id is the stored key. Example: a bean inserted with feed_mark null gets rowid 7, after
        // which getFeed_mark() returns 7 and 7 is returned as the key.
        entity.setFeed_mark(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(DynamicDetailBean entity) {
        // A null entity yields a null key instead of throwing.
        if (entity != null) {
            return entity.getFeed_mark();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(DynamicDetailBean entity) {
        // Unlike getKey, this reads from entity directly, so entity must not be null. A bean
        // counts as keyed only when feed_mark is set; a non-null id does not count.
        return entity.getFeed_mark() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true tells the library that a stored DynamicDetailBean may be changed and
        // written back, and refreshed in place through readEntity(cursor, entity, offset).
        return true;
    }

}
