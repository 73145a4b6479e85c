package com.tallaro.th.databaseAccessObject;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.tallaro.th.entity.EntityRecentSearch;
import java.lang.Class;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoRecentSearch_Impl implements DaoRecentSearch {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EntityRecentSearch> __insertionAdapterOfEntityRecentSearch;

  public DaoRecentSearch_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEntityRecentSearch = new EntityInsertionAdapter<EntityRecentSearch>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `RecentSearch` (`id`,`update_at`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EntityRecentSearch entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getUpdateAt() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getUpdateAt());
        }
      }
    };
  }

  @Override
  public void insert(final EntityRecentSearch employee) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEntityRecentSearch.insert(employee);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public boolean getOneRecentSearch(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<EntityRecentSearch> getRecentSearch(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<EntityRecentSearch> _result = new ArrayList<EntityRecentSearch>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EntityRecentSearch _item;
        _item = __entityCursorConverter_comTallaroThEntityEntityRecentSearch(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public boolean insertOrReplace(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int deleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private EntityRecentSearch __entityCursorConverter_comTallaroThEntityEntityRecentSearch(
      @NonNull final Cursor cursor) {
    final EntityRecentSearch _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndex(cursor, "update_at");
    final String _tmpId;
    if (_cursorIndexOfId == -1) {
      _tmpId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = cursor.getString(_cursorIndexOfId);
      }
    }
    final Long _tmpUpdateAt;
    if (_cursorIndexOfUpdateAt == -1) {
      _tmpUpdateAt = null;
    } else {
      if (cursor.isNull(_cursorIndexOfUpdateAt)) {
        _tmpUpdateAt = null;
      } else {
        _tmpUpdateAt = cursor.getLong(_cursorIndexOfUpdateAt);
      }
    }
    _entity = new EntityRecentSearch(_tmpId,_tmpUpdateAt);
    return _entity;
  }
}
