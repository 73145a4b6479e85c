package com.tallaro.th.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.tallaro.th.databaseAccessObject.DaoAddressMasterData;
import com.tallaro.th.databaseAccessObject.DaoAddressMasterData_Impl;
import com.tallaro.th.databaseAccessObject.DaoRecentSearch;
import com.tallaro.th.databaseAccessObject.DaoRecentSearch_Impl;
import com.tallaro.th.databaseAccessObject.DaoUser;
import com.tallaro.th.databaseAccessObject.DaoUser_Impl;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  private volatile DaoUser _daoUser;

  private volatile DaoAddressMasterData _daoAddressMasterData;

  private volatile DaoRecentSearch _daoRecentSearch;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`id` INTEGER, `user_id` TEXT, `user_nickname` TEXT, `user_firstname` TEXT, `user_lastname` TEXT, `user_email` TEXT, `user_gender` TEXT, `user_image` TEXT, `user_dob` TEXT, `user_phone` TEXT, `user_member_card_no` TEXT, `user_member_card_point` TEXT, `user_member_card_tier` TEXT, `user_access_token` TEXT, `user_member_card_matched` TEXT, `user_country_code` TEXT, `user_country_code_name` TEXT, `user_verify_key` TEXT, `user_roles` TEXT, `user_facebook` TEXT, `user_google` TEXT, `user_line` TEXT, `user_collected_coupons` INTEGER, `user_is_new` INTEGER, `user_is_notification` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `AddressMasterData` (`admd_id` TEXT NOT NULL, `admd_tambon_id` TEXT, `admd_tambon_th` TEXT, `admd_tambon_en` TEXT, `admd_postalcode` TEXT, `admd_district_id` TEXT, `admd_district_th` TEXT, `admd_district_en` TEXT, `admd_province_id` TEXT, `admd_province_th` TEXT, `admd_province_en` TEXT, PRIMARY KEY(`admd_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `RecentSearch` (`id` TEXT NOT NULL, `update_at` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '103e0d00dbea3cd0d105354ce7648d87')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `User`");
        db.execSQL("DROP TABLE IF EXISTS `AddressMasterData`");
        db.execSQL("DROP TABLE IF EXISTS `RecentSearch`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(25);
        _columnsUser.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("user_nickname", new TableInfo.Column("user_nickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("user_firstname", new TableInfo.Column("user_firstname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("user_lastname", new TableInfo.Column("user_lastname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("user_email", new TableInfo.Column("user_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("user_gender", new TableInfo.Column("user_gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("user_image", new TableInfo.Column("user_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("user_dob", new TableInfo.Column("user_dob", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("user_phone", new TableInfo.Column("user_phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("user_member_card_no", new TableInfo.Column("user_member_card_no", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("user_member_card_point", new TableInfo.Column("user_member_card_point", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("user_member_card_tier", new TableInfo.Column("user_member_card_tier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("user_access_token", new TableInfo.Column("user_access_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("user_member_card_matched", new TableInfo.Column("user_member_card_matched", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("user_country_code", new TableInfo.Column("user_country_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("user_country_code_name", new TableInfo.Column("user_country_code_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("user_verify_key", new TableInfo.Column("user_verify_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("user_roles", new TableInfo.Column("user_roles", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("user_facebook", new TableInfo.Column("user_facebook", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("user_google", new TableInfo.Column("user_google", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("user_line", new TableInfo.Column("user_line", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("user_collected_coupons", new TableInfo.Column("user_collected_coupons", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("user_is_new", new TableInfo.Column("user_is_new", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("user_is_notification", new TableInfo.Column("user_is_notification", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("User", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(db, "User");
        if (!_infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "User(com.tallaro.th.entity.EntityUser).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        final HashMap<String, TableInfo.Column> _columnsAddressMasterData = new HashMap<String, TableInfo.Column>(11);
        _columnsAddressMasterData.put("admd_id", new TableInfo.Column("admd_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressMasterData.put("admd_tambon_id", new TableInfo.Column("admd_tambon_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressMasterData.put("admd_tambon_th", new TableInfo.Column("admd_tambon_th", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressMasterData.put("admd_tambon_en", new TableInfo.Column("admd_tambon_en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressMasterData.put("admd_postalcode", new TableInfo.Column("admd_postalcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressMasterData.put("admd_district_id", new TableInfo.Column("admd_district_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressMasterData.put("admd_district_th", new TableInfo.Column("admd_district_th", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressMasterData.put("admd_district_en", new TableInfo.Column("admd_district_en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressMasterData.put("admd_province_id", new TableInfo.Column("admd_province_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressMasterData.put("admd_province_th", new TableInfo.Column("admd_province_th", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressMasterData.put("admd_province_en", new TableInfo.Column("admd_province_en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAddressMasterData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAddressMasterData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAddressMasterData = new TableInfo("AddressMasterData", _columnsAddressMasterData, _foreignKeysAddressMasterData, _indicesAddressMasterData);
        final TableInfo _existingAddressMasterData = TableInfo.read(db, "AddressMasterData");
        if (!_infoAddressMasterData.equals(_existingAddressMasterData)) {
          return new RoomOpenHelper.ValidationResult(false, "AddressMasterData(com.tallaro.th.entity.EntityAddressMasterData).\n"
                  + " Expected:\n" + _infoAddressMasterData + "\n"
                  + " Found:\n" + _existingAddressMasterData);
        }
        final HashMap<String, TableInfo.Column> _columnsRecentSearch = new HashMap<String, TableInfo.Column>(2);
        _columnsRecentSearch.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearch.put("update_at", new TableInfo.Column("update_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentSearch = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentSearch = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentSearch = new TableInfo("RecentSearch", _columnsRecentSearch, _foreignKeysRecentSearch, _indicesRecentSearch);
        final TableInfo _existingRecentSearch = TableInfo.read(db, "RecentSearch");
        if (!_infoRecentSearch.equals(_existingRecentSearch)) {
          return new RoomOpenHelper.ValidationResult(false, "RecentSearch(com.tallaro.th.entity.EntityRecentSearch).\n"
                  + " Expected:\n" + _infoRecentSearch + "\n"
                  + " Found:\n" + _existingRecentSearch);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "103e0d00dbea3cd0d105354ce7648d87", "d76bde9ae3fcef6ebceda6e4a378607a");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "User","AddressMasterData","RecentSearch");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `User`");
      _db.execSQL("DELETE FROM `AddressMasterData`");
      _db.execSQL("DELETE FROM `RecentSearch`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DaoUser.class, DaoUser_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoAddressMasterData.class, DaoAddressMasterData_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoRecentSearch.class, DaoRecentSearch_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public DaoUser daoUser() {
    if (_daoUser != null) {
      return _daoUser;
    } else {
      synchronized(this) {
        if(_daoUser == null) {
          _daoUser = new DaoUser_Impl(this);
        }
        return _daoUser;
      }
    }
  }

  @Override
  public DaoAddressMasterData daoAddressMasterData() {
    if (_daoAddressMasterData != null) {
      return _daoAddressMasterData;
    } else {
      synchronized(this) {
        if(_daoAddressMasterData == null) {
          _daoAddressMasterData = new DaoAddressMasterData_Impl(this);
        }
        return _daoAddressMasterData;
      }
    }
  }

  @Override
  public DaoRecentSearch daoRecentSearch() {
    if (_daoRecentSearch != null) {
      return _daoRecentSearch;
    } else {
      synchronized(this) {
        if(_daoRecentSearch == null) {
          _daoRecentSearch = new DaoRecentSearch_Impl(this);
        }
        return _daoRecentSearch;
      }
    }
  }
}
