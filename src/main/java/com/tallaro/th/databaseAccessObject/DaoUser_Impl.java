/*
 * Stores and loads user rows in a SQLite table named User, translating between EntityUser objects
 * and that table's 25 columns. It is the concrete DaoUser: one shared RoomDatabase handle backs
 * two statement adapters, one for INSERT and one for UPDATE, plus two read methods that run
 * caller-built queries. Writes go entity → bind() → SQL statement, each inside its own
 * transaction. Reads go query → Cursor → entityFromCursor() → EntityUser. The column order in both
 * SQL strings, the bind indices and the EntityUser constructor argument order must all stay in
 * step, because nothing checks them against each other at runtime.
 */
package com.tallaro.th.databaseAccessObject;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tallaro.th.entity.EntityUser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every public method first calls assertNotSuspendingTransaction, so callers must not invoke it
 * from inside a coroutine-style transaction on the same database.
 */
@SuppressWarnings("unchecked")
public final class DaoUser_Impl implements DaoUser {
    /**
     * Database handle used by both adapters and by every read and write. insert and update also
     * begin and end their transactions on it.
     */
    public final RoomDatabase __db;

    /**
     * Built once in the constructor and reused for every insert. It pairs the INSERT text from
     * createQuery with the column binding in bind.
     */
    public final EntityInsertionAdapter<EntityUser> __insertionAdapterOfEntityUser;

    /**
     * Built once in the constructor and reused for every update. Its statement rewrites all
     * columns of the row whose id matches the entity's id.
     */
    public final EntityDeletionOrUpdateAdapter<EntityUser> __updateAdapterOfEntityUser;

    /**
     * Both adapters are handed the same database, so statements they run join whatever transaction
     * insert or update has opened on it.
     */
    public DaoUser_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfEntityUser = new EntityInsertionAdapter<EntityUser>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint conflict, such as a duplicate primary key, fail the
                // statement with an exception rather than replace or skip the row. The 25
                // placeholders map positionally to bind indices 1 to 25 below, in this exact
                // column order.
                return "INSERT OR ABORT INTO `User` (`id`,`user_id`,`user_nickname`,`user_firstname`,`user_lastname`,`user_email`,`user_gender`,`user_image`,`user_dob`,`user_phone`,`user_member_card_no`,`user_member_card_point`,`user_member_card_tier`,`user_access_token`,`user_member_card_matched`,`user_country_code`,`user_country_code_name`,`user_verify_key`,`user_roles`,`user_facebook`,`user_google`,`user_line`,`user_collected_coupons`,`user_is_new`,`user_is_notification`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, EntityUser value) {
                // Each nullable field is bound as SQL NULL when absent. Otherwise it is bound by
                // its value type. Index 1 is the id column, written as a long.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                if (value.getUserId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUserId());
                }
                // Indices 3 to 22 are all text columns. Each follows the same pattern: a null
                // getter result becomes NULL, anything else is bound with bindString at the
                // placeholder of the same position in the column list.
                if (value.getNickname() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getNickname());
                }
                if (value.getFirstname() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getFirstname());
                }
                if (value.getLastname() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getLastname());
                }
                if (value.getEmail() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getEmail());
                }
                if (value.getGender() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getGender());
                }
                if (value.getImage() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getImage());
                }
                if (value.getDob() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getDob());
                }
                if (value.getPhone() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getPhone());
                }
                if (value.getMemberCardNo() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getMemberCardNo());
                }
                // The member card point is held and bound as a string, not a number. Any
                // arithmetic on it is up to the caller after reading it back.
                if (value.getMemberCardPoint() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getMemberCardPoint());
                }
                if (value.getMemberCardTier() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getMemberCardTier());
                }
                if (value.getAccessToken() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getAccessToken());
                }
                if (value.getMemberCardMatched() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getMemberCardMatched());
                }
                if (value.getCountryCode() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getCountryCode());
                }
                if (value.getCountryCodeName() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getCountryCodeName());
                }
                if (value.getVerifyKey() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getVerifyKey());
                }
                if (value.getRoles() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getRoles());
                }
                if (value.getFacebook() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getFacebook());
                }
                if (value.getGoogle() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getGoogle());
                }
                if (value.getLine() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getLine());
                }
                // Collected coupons is the only numeric column besides id. It is bound with
                // bindLong, and entityFromCursor reads it back with getInt.
                if (value.getCollectedCoupons() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindLong(23, value.getCollectedCoupons());
                }
                // The nullable Boolean is stored as an integer in three states: true → 1, false →
                // 0, null → NULL. isNew() is called twice here, once for the null check and once
                // for the value.
                final Integer _tmp;
                if (value.isNew() == null) {
                    _tmp = null;
                } else {
                    _tmp = value.isNew() ? 1 : 0;
                }
                if (_tmp == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindLong(24, _tmp);
                }
                // Same three-state Boolean encoding as the previous column, applied to the
                // notification flag at index 25.
                final Integer _tmp_1;
                if (value.isNotification() == null) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = value.isNotification() ? 1 : 0;
                }
                if (_tmp_1 == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindLong(25, _tmp_1);
                }
            }
        };
        this.__updateAdapterOfEntityUser = new EntityDeletionOrUpdateAdapter<EntityUser>(__db) {
            @Override
            public String createQuery() {
                // The SET list repeats the INSERT column order for indices 1 to 25. A 26th
                // placeholder in the WHERE clause selects the row by id, so the id must be bound
                // twice.
                return "UPDATE OR ABORT `User` SET `id` = ?,`user_id` = ?,`user_nickname` = ?,`user_firstname` = ?,`user_lastname` = ?,`user_email` = ?,`user_gender` = ?,`user_image` = ?,`user_dob` = ?,`user_phone` = ?,`user_member_card_no` = ?,`user_member_card_point` = ?,`user_member_card_tier` = ?,`user_access_token` = ?,`user_member_card_matched` = ?,`user_country_code` = ?,`user_country_code_name` = ?,`user_verify_key` = ?,`user_roles` = ?,`user_facebook` = ?,`user_google` = ?,`user_line` = ?,`user_collected_coupons` = ?,`user_is_new` = ?,`user_is_notification` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, EntityUser value) {
                // Indices 1 to 25 here must mirror the insertion adapter's bind exactly. A change
                // to one column order without the other would write values into the wrong columns.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                if (value.getUserId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUserId());
                }
                if (value.getNickname() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getNickname());
                }
                if (value.getFirstname() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getFirstname());
                }
                if (value.getLastname() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getLastname());
                }
                if (value.getEmail() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getEmail());
                }
                if (value.getGender() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getGender());
                }
                if (value.getImage() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getImage());
                }
                if (value.getDob() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getDob());
                }
                if (value.getPhone() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getPhone());
                }
                if (value.getMemberCardNo() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getMemberCardNo());
                }
                if (value.getMemberCardPoint() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getMemberCardPoint());
                }
                if (value.getMemberCardTier() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getMemberCardTier());
                }
                if (value.getAccessToken() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getAccessToken());
                }
                if (value.getMemberCardMatched() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getMemberCardMatched());
                }
                if (value.getCountryCode() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getCountryCode());
                }
                if (value.getCountryCodeName() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getCountryCodeName());
                }
                if (value.getVerifyKey() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getVerifyKey());
                }
                if (value.getRoles() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getRoles());
                }
                if (value.getFacebook() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getFacebook());
                }
                if (value.getGoogle() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getGoogle());
                }
                if (value.getLine() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getLine());
                }
                if (value.getCollectedCoupons() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindLong(23, value.getCollectedCoupons());
                }
                final Integer _tmp;
                // Same 1/0/NULL encoding as in the insert binding, so rows written by insert and
                // by update read back identically.
                if (value.isNew() == null) {
                    _tmp = null;
                } else {
                    _tmp = value.isNew() ? 1 : 0;
                }
                if (_tmp == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindLong(24, _tmp);
                }
                final Integer _tmp_1;
                if (value.isNotification() == null) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = value.isNotification() ? 1 : 0;
                }
                if (_tmp_1 == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindLong(25, _tmp_1);
                }
                // Index 26 feeds the WHERE clause. With a null id the clause becomes `id` = NULL,
                // which SQL never treats as true, so the update silently changes no rows.
                if (value.getId() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindLong(26, value.getId());
                }
            }
        };
    }

    /**
     * Wraps the single insert in an explicit transaction. An exception from the adapter skips
     * setTransactionSuccessful, so endTransaction rolls the insert back and the exception
     * propagates to the caller.
     */
    @Override
    public void insert(final EntityUser user) {
        // Fails fast if called from inside a suspending transaction on this database, where a
        // blocking transaction here could not be mixed safely.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfEntityUser.insert(user);
            // Must run before endTransaction. Without this call, ending the transaction discards
            // the insert even when it succeeded.
            __db.setTransactionSuccessful();
        } finally {
            // Runs on success and failure alike, so the transaction begun above is always closed
            // and the database is not left locked.
            __db.endTransaction();
        }
    }

    /**
     * Same transaction pattern as insert, applied to an update matched by id. An entity whose id
     * matches no row is not an error: zero rows change and no exception is thrown.
     */
    @Override
    public void update(final EntityUser user) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle returns how many rows were affected, but the count is discarded. The caller
            // cannot tell from this method whether the row existed.
            __updateAdapterOfEntityUser.handle(user);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Builds an EntityUser from the cursor's current row; absent or NULL columns become null.
    public final EntityUser entityFromCursor(Cursor _cursor) {
        // All 25 lookups happen once per call. getAll repeats them for every row because it calls
        // this method in its loop.
        final int _cursorIndexOfId = _cursor.getColumnIndex("id");
        final int _cursorIndexOfUserId = _cursor.getColumnIndex("user_id");
        final int _cursorIndexOfUserNickname = _cursor.getColumnIndex("user_nickname");
        final int _cursorIndexOfUserFirstname = _cursor.getColumnIndex("user_firstname");
        final int _cursorIndexOfUserLastname = _cursor.getColumnIndex("user_lastname");
        final int _cursorIndexOfUserEmail = _cursor.getColumnIndex("user_email");
        final int _cursorIndexOfUserGender = _cursor.getColumnIndex("user_gender");
        final int _cursorIndexOfUserImage = _cursor.getColumnIndex("user_image");
        final int _cursorIndexOfUserDob = _cursor.getColumnIndex("user_dob");
        final int _cursorIndexOfUserPhone = _cursor.getColumnIndex("user_phone");
        final int _cursorIndexOfUserMemberCardNo = _cursor.getColumnIndex("user_member_card_no");
        final int _cursorIndexOfUserMemberCardPoint = _cursor.getColumnIndex("user_member_card_point");
        final int _cursorIndexOfUserMemberCardTier = _cursor.getColumnIndex("user_member_card_tier");
        final int _cursorIndexOfUserAccessToken = _cursor.getColumnIndex("user_access_token");
        final int _cursorIndexOfUserMemberCardMatched = _cursor.getColumnIndex("user_member_card_matched");
        final int _cursorIndexOfUserCountryCode = _cursor.getColumnIndex("user_country_code");
        final int _cursorIndexOfUserCountryCodeName = _cursor.getColumnIndex("user_country_code_name");
        final int _cursorIndexOfUserVerifyKey = _cursor.getColumnIndex("user_verify_key");
        final int _cursorIndexOfUserRoles = _cursor.getColumnIndex("user_roles");
        final int _cursorIndexOfUserFacebook = _cursor.getColumnIndex("user_facebook");
        final int _cursorIndexOfUserGoogle = _cursor.getColumnIndex("user_google");
        final int _cursorIndexOfUserLine = _cursor.getColumnIndex("user_line");
        final int _cursorIndexOfUserCollectedCoupons = _cursor.getColumnIndex("user_collected_coupons");
        final int _cursorIndexOfUserIsNew = _cursor.getColumnIndex("user_is_new");
        final int _cursorIndexOfUserIsNotification = _cursor.getColumnIndex("user_is_notification");
        final Integer _tmpId;
        // The -1 test comes first, so isNull is never asked about a missing column. A missing id
        // column or a NULL id both give a null id.
        if (_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
        } else {
            // The id is read as an int although bind writes it as a long. A stored id beyond the
            // int range would not read back as the same value.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpUserId;
        if (_cursorIndexOfUserId == -1 || _cursor.isNull(_cursorIndexOfUserId)) {
            _tmpUserId = null;
        } else {
            // Text columns are read with getString. A NULL cell has already been turned into null
            // above, so getString here only sees non-NULL values.
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpNickname;
        if (_cursorIndexOfUserNickname == -1 || _cursor.isNull(_cursorIndexOfUserNickname)) {
            _tmpNickname = null;
        } else {
            _tmpNickname = _cursor.getString(_cursorIndexOfUserNickname);
        }
        final String _tmpFirstname;
        if (_cursorIndexOfUserFirstname == -1 || _cursor.isNull(_cursorIndexOfUserFirstname)) {
            _tmpFirstname = null;
        } else {
            _tmpFirstname = _cursor.getString(_cursorIndexOfUserFirstname);
        }
        final String _tmpLastname;
        if (_cursorIndexOfUserLastname == -1 || _cursor.isNull(_cursorIndexOfUserLastname)) {
            _tmpLastname = null;
        } else {
            _tmpLastname = _cursor.getString(_cursorIndexOfUserLastname);
        }
        final String _tmpEmail;
        if (_cursorIndexOfUserEmail == -1 || _cursor.isNull(_cursorIndexOfUserEmail)) {
            _tmpEmail = null;
        } else {
            _tmpEmail = _cursor.getString(_cursorIndexOfUserEmail);
        }
        final String _tmpGender;
        if (_cursorIndexOfUserGender == -1 || _cursor.isNull(_cursorIndexOfUserGender)) {
            _tmpGender = null;
        } else {
            _tmpGender = _cursor.getString(_cursorIndexOfUserGender);
        }
        final String _tmpImage;
        if (_cursorIndexOfUserImage == -1 || _cursor.isNull(_cursorIndexOfUserImage)) {
            _tmpImage = null;
        } else {
            _tmpImage = _cursor.getString(_cursorIndexOfUserImage);
        }
        final String _tmpDob;
        if (_cursorIndexOfUserDob == -1 || _cursor.isNull(_cursorIndexOfUserDob)) {
            _tmpDob = null;
        } else {
            _tmpDob = _cursor.getString(_cursorIndexOfUserDob);
        }
        final String _tmpPhone;
        if (_cursorIndexOfUserPhone == -1 || _cursor.isNull(_cursorIndexOfUserPhone)) {
            _tmpPhone = null;
        } else {
            _tmpPhone = _cursor.getString(_cursorIndexOfUserPhone);
        }
        final String _tmpMemberCardNo;
        if (_cursorIndexOfUserMemberCardNo == -1 || _cursor.isNull(_cursorIndexOfUserMemberCardNo)) {
            _tmpMemberCardNo = null;
        } else {
            _tmpMemberCardNo = _cursor.getString(_cursorIndexOfUserMemberCardNo);
        }
        // Read back as text, matching how it is bound. A value such as "120" stays the string
        // "120".
        final String _tmpMemberCardPoint;
        if (_cursorIndexOfUserMemberCardPoint == -1 || _cursor.isNull(_cursorIndexOfUserMemberCardPoint)) {
            _tmpMemberCardPoint = null;
        } else {
            _tmpMemberCardPoint = _cursor.getString(_cursorIndexOfUserMemberCardPoint);
        }
        final String _tmpMemberCardTier;
        if (_cursorIndexOfUserMemberCardTier == -1 || _cursor.isNull(_cursorIndexOfUserMemberCardTier)) {
            _tmpMemberCardTier = null;
        } else {
            _tmpMemberCardTier = _cursor.getString(_cursorIndexOfUserMemberCardTier);
        }
        final String _tmpAccessToken;
        if (_cursorIndexOfUserAccessToken == -1 || _cursor.isNull(_cursorIndexOfUserAccessToken)) {
            _tmpAccessToken = null;
        } else {
            _tmpAccessToken = _cursor.getString(_cursorIndexOfUserAccessToken);
        }
        final String _tmpMemberCardMatched;
        if (_cursorIndexOfUserMemberCardMatched == -1 || _cursor.isNull(_cursorIndexOfUserMemberCardMatched)) {
            _tmpMemberCardMatched = null;
        } else {
            _tmpMemberCardMatched = _cursor.getString(_cursorIndexOfUserMemberCardMatched);
        }
        final String _tmpCountryCode;
        if (_cursorIndexOfUserCountryCode == -1 || _cursor.isNull(_cursorIndexOfUserCountryCode)) {
            _tmpCountryCode = null;
        } else {
            _tmpCountryCode = _cursor.getString(_cursorIndexOfUserCountryCode);
        }
        final String _tmpCountryCodeName;
        if (_cursorIndexOfUserCountryCodeName == -1 || _cursor.isNull(_cursorIndexOfUserCountryCodeName)) {
            _tmpCountryCodeName = null;
        } else {
            _tmpCountryCodeName = _cursor.getString(_cursorIndexOfUserCountryCodeName);
        }
        final String _tmpVerifyKey;
        if (_cursorIndexOfUserVerifyKey == -1 || _cursor.isNull(_cursorIndexOfUserVerifyKey)) {
            _tmpVerifyKey = null;
        } else {
            _tmpVerifyKey = _cursor.getString(_cursorIndexOfUserVerifyKey);
        }
        final String _tmpRoles;
        if (_cursorIndexOfUserRoles == -1 || _cursor.isNull(_cursorIndexOfUserRoles)) {
            _tmpRoles = null;
        } else {
            _tmpRoles = _cursor.getString(_cursorIndexOfUserRoles);
        }
        final String _tmpFacebook;
        if (_cursorIndexOfUserFacebook == -1 || _cursor.isNull(_cursorIndexOfUserFacebook)) {
            _tmpFacebook = null;
        } else {
            _tmpFacebook = _cursor.getString(_cursorIndexOfUserFacebook);
        }
        final String _tmpGoogle;
        if (_cursorIndexOfUserGoogle == -1 || _cursor.isNull(_cursorIndexOfUserGoogle)) {
            _tmpGoogle = null;
        } else {
            _tmpGoogle = _cursor.getString(_cursorIndexOfUserGoogle);
        }
        final String _tmpLine;
        if (_cursorIndexOfUserLine == -1 || _cursor.isNull(_cursorIndexOfUserLine)) {
            _tmpLine = null;
        } else {
            _tmpLine = _cursor.getString(_cursorIndexOfUserLine);
        }
        // Coupons are read with getInt, mirroring the bindLong on write. NULL or a missing column
        // gives null rather than 0.
        final Integer _tmpCollectedCoupons;
        if (_cursorIndexOfUserCollectedCoupons == -1 || _cursor.isNull(_cursorIndexOfUserCollectedCoupons)) {
            _tmpCollectedCoupons = null;
        } else {
            _tmpCollectedCoupons = _cursor.getInt(_cursorIndexOfUserCollectedCoupons);
        }
        // Decoding is done in two steps: first a nullable Integer from the cursor, then a nullable
        // Boolean, so a NULL cell stays null instead of becoming false.
        final Boolean _tmpIsNew;
        final Integer _tmp;
        if (_cursorIndexOfUserIsNew == -1) {
            _tmp = null;
        } else {
            if (_cursor.isNull(_cursorIndexOfUserIsNew)) {
                _tmp = null;
            } else {
                _tmp = _cursor.getInt(_cursorIndexOfUserIsNew);
            }
        }
        if (_tmp == null) {
            _tmpIsNew = null;
        } else {
            // Any nonzero value counts as true. For example, a stored 2 gives true and 0 gives
            // false, so values written by other code still decode.
            _tmpIsNew = _tmp != 0;
        }
        // Same two-step decoding as the isNew flag, for the notification column.
        final Boolean _tmpIsNotification;
        final Integer _tmp_1;
        if (_cursorIndexOfUserIsNotification == -1) {
            _tmp_1 = null;
        } else {
            if (_cursor.isNull(_cursorIndexOfUserIsNotification)) {
                _tmp_1 = null;
            } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfUserIsNotification);
            }
        }
        if (_tmp_1 == null) {
            _tmpIsNotification = null;
        } else {
            _tmpIsNotification = _tmp_1 != 0;
        }
        // The arguments follow the same order as the column list in the SQL strings. Reordering
        // the EntityUser constructor parameters would need the same change here.
        return new EntityUser(_tmpId,_tmpUserId,_tmpNickname,_tmpFirstname,_tmpLastname,_tmpEmail,_tmpGender,_tmpImage,_tmpDob,_tmpPhone,_tmpMemberCardNo,_tmpMemberCardPoint,_tmpMemberCardTier,_tmpAccessToken,_tmpMemberCardMatched,_tmpCountryCode,_tmpCountryCodeName,_tmpVerifyKey,_tmpRoles,_tmpFacebook,_tmpGoogle,_tmpLine,_tmpCollectedCoupons,_tmpIsNew,_tmpIsNotification);
    }

    /**
     * Runs any caller-supplied query and converts every row it returns. The query decides
     * filtering and ordering, and this method does not check which table it reads.
     */
    @Override
    public List<EntityUser> getAll(final SupportSQLiteQuery query) {
        // A blocking read is also disallowed inside a suspending transaction, for the same reason
        // as the writes.
        __db.assertNotSuspendingTransaction();
        // The query is run with no cancellation signal, so it cannot be interrupted once started.
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
            // The list is presized to the row count. A query with no matches yields an empty list,
            // never null.
            final List<EntityUser> _result = new ArrayList<EntityUser>(_cursor.getCount());
            // A fresh cursor sits before the first row, so moveToNext both advances and stops the
            // loop once the rows are used up.
            while(_cursor.moveToNext()) {
                final EntityUser _item;
                _item = entityFromCursor(_cursor);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed in finally, so it is released even if converting a row throws.
            _cursor.close();
        }
    }

    /**
     * Returns only the first row of the query's result. Any further rows are ignored, and an empty
     * result gives null, so callers must handle a null user.
     */
    @Override
    public EntityUser getUser(final SupportSQLiteQuery query) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
            final EntityUser _result;
            // moveToFirst returns false on an empty cursor, which selects the null branch.
            if(_cursor.moveToFirst()) {
                _result = entityFromCursor(_cursor);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closed whether or not a row was found or conversion failed.
            _cursor.close();
        }
    }

    /**
     * Returns an empty list because no type converters are involved. The Boolean columns are
     * converted inline in bind and entityFromCursor instead.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
