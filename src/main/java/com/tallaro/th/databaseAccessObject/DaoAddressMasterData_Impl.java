package com.tallaro.th.databaseAccessObject;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.tallaro.th.entity.EntityAddressMasterData;
import com.tallaro.th.model.UtilityModel;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoAddressMasterData_Impl implements DaoAddressMasterData {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EntityAddressMasterData> __insertionAdapterOfEntityAddressMasterData;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public DaoAddressMasterData_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEntityAddressMasterData = new EntityInsertionAdapter<EntityAddressMasterData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `AddressMasterData` (`admd_id`,`admd_tambon_id`,`admd_tambon_th`,`admd_tambon_en`,`admd_postalcode`,`admd_district_id`,`admd_district_th`,`admd_district_en`,`admd_province_id`,`admd_province_th`,`admd_province_en`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EntityAddressMasterData entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getTamBonId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTamBonId());
        }
        if (entity.getTamBonTH() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTamBonTH());
        }
        if (entity.getTamBonEN() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTamBonEN());
        }
        if (entity.getPostalCode() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPostalCode());
        }
        if (entity.getDistrictId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDistrictId());
        }
        if (entity.getDistrictTH() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDistrictTH());
        }
        if (entity.getDistrictEN() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getDistrictEN());
        }
        if (entity.getProvinceId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getProvinceId());
        }
        if (entity.getProvinceTH() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getProvinceTH());
        }
        if (entity.getProvinceEN() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getProvinceEN());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM AddressMasterData";
        return _query;
      }
    };
  }

  @Override
  public void insert(final EntityAddressMasterData employee) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEntityAddressMasterData.insert(employee);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<UtilityModel.PickListAddress> getAddress(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfTh = CursorUtil.getColumnIndex(_cursor, "th");
      final int _cursorIndexOfEn = CursorUtil.getColumnIndex(_cursor, "en");
      final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
      final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndex(_cursor, "isChecked");
      final List<UtilityModel.PickListAddress> _result = new ArrayList<UtilityModel.PickListAddress>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UtilityModel.PickListAddress _item;
        final String _tmpId;
        if (_cursorIndexOfId == -1) {
          _tmpId = null;
        } else {
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
        }
        final String _tmpTh;
        if (_cursorIndexOfTh == -1) {
          _tmpTh = null;
        } else {
          if (_cursor.isNull(_cursorIndexOfTh)) {
            _tmpTh = null;
          } else {
            _tmpTh = _cursor.getString(_cursorIndexOfTh);
          }
        }
        final String _tmpEn;
        if (_cursorIndexOfEn == -1) {
          _tmpEn = null;
        } else {
          if (_cursor.isNull(_cursorIndexOfEn)) {
            _tmpEn = null;
          } else {
            _tmpEn = _cursor.getString(_cursorIndexOfEn);
          }
        }
        final int _tmpType;
        if (_cursorIndexOfType == -1) {
          _tmpType = 0;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        final boolean _tmpIsChecked;
        if (_cursorIndexOfIsChecked == -1) {
          _tmpIsChecked = false;
        } else {
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsChecked);
          _tmpIsChecked = _tmp != 0;
        }
        _item = new UtilityModel.PickListAddress(_tmpId,_tmpTh,_tmpEn,_tmpType,_tmpIsChecked);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public String getAddressId(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<String> checkAddress(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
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
}
