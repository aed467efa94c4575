/*
 * Stores and reads the app's local User record in the SQLite table User through Room, mapping 33
 * columns to the entity's getters and setters in one fixed order. The constructor builds two write
 * adapters and one delete statement. The insertion adapter writes a whole row with INSERT OR
 * REPLACE, and the update adapter rewrites the row whose locaId matches the entity. The two
 * readers and the delete all target the row with locaId = 1, and the readers return observable
 * results (LiveData and an RxJava Flowable) that query again whenever the User table is
 * invalidated. Each write runs in its own transaction on the shared RoomDatabase, and the column
 * order in the SQL, the bind indexes and the cursor reads must stay aligned.
 */
package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorberex.beautifultv.mvp.model.entity.User;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the abstract UserDao against the single RoomDatabase passed to the constructor. Every
 * adapter, statement and query below is bound to that database, so all of them share its
 * transactions and its invalidation tracker.
 */
public final class UserDaoImpl extends UserDao {
  /**
   * Used for transactions, raw cursor queries and invalidation tracking. The observable readers
   * depend on it noticing writes made through the methods in this class.
   */
  private final RoomDatabase __db;

  /**
   * Writes every column of a User with INSERT OR REPLACE. Under SQLite's OR REPLACE rule, a row
   * that conflicts on a unique key is deleted and the new row is written in its place.
   */
  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  /**
   * Rewrites every column of the row whose locaId equals the entity's locaId. insertOrReplaceUser
   * is its only caller in this class.
   */
  private final EntityDeletionOrUpdateAdapter<User> __updateAdapterOfUser;

  /**
   * Pooled DELETE statement for the locaId = 1 row. Each use must acquire it and then release it,
   * so later calls can reuse the compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteLocalUser;

  /**
   * Only creates the adapter objects here. Room compiles each SQL string the first time its
   * statement is acquired, so a typo in the SQL surfaces on first use rather than at construction.
   */
  public UserDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // The column list and placeholders must match bind() one to one: 33 columns and 33
        // question marks, bound at indexes 1 to 33 in the same order. Reordering one side alone
        // writes values into the wrong columns.
        return "INSERT OR REPLACE INTO `User` (`locaId`,`id`,`birthday`,`nickName`,`groupId`,`sex`,`idCardNo`,`mobile`,`regPlatformId`,`deptId`,`qqOpenId`,`hydrangea`,`IMEI`,`userName`,`headPic`,`tags`,`realName`,`regTime`,`loginTime`,`integral`,`sinaWeiBoOpenId`,`isProUser`,`email`,`status`,`login`,`token`,`myViewdetail`,`myCollection`,`myDept`,`auditState`,`endToken`,`VipExpir`,`VipState`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the statement from the entity. Nullable text fields and integral go through bindNull
      // when they are absent, because bindString rejects a null value.
      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // locaId, sex (index 6), endToken (31) and VipState (33) are the only fields bound with no
        // null check. They are written directly as numbers.
        stmt.bindLong(1, value.getLocaId());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getBirthday() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBirthday());
        }
        if (value.getNickName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNickName());
        }
        if (value.getGroupId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGroupId());
        }
        stmt.bindLong(6, value.getSex());
        if (value.getIdCardNo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIdCardNo());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMobile());
        }
        if (value.getRegPlatformId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRegPlatformId());
        }
        if (value.getDeptId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDeptId());
        }
        if (value.getQqOpenId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getQqOpenId());
        }
        if (value.getHydrangea() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getHydrangea());
        }
        if (value.getIMEI() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIMEI());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUserName());
        }
        if (value.getHeadPic() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getHeadPic());
        }
        if (value.getTags() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTags());
        }
        if (value.getRealName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getRealName());
        }
        if (value.getRegTime() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getRegTime());
        }
        if (value.getLoginTime() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getLoginTime());
        }
        // integral is the one numeric field that is checked for null. A missing value is therefore
        // stored as SQL NULL rather than 0, and the readers can tell the two apart.
        if (value.getIntegral() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getIntegral());
        }
        if (value.getSinaWeiBoOpenId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSinaWeiBoOpenId());
        }
        if (value.getIsProUser() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getIsProUser());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getEmail());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getStatus());
        }
        final int _tmp;
        // SQLite has no boolean type, so login is stored as an integer: true becomes 1 and false
        // becomes 0.
        _tmp = value.getLogin() ? 1 : 0;
        stmt.bindLong(25, _tmp);
        if (value.getToken() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getToken());
        }
        if (value.getMyViewdetail() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getMyViewdetail());
        }
        if (value.getMyCollection() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getMyCollection());
        }
        if (value.getMyDept() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getMyDept());
        }
        if (value.getAuditState() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getAuditState());
        }
        // endToken is bound with bindLong as a 64-bit integer, matching the getLong call that
        // reads it back in both queries.
        stmt.bindLong(31, value.getEndToken());
        if (value.getVipExpir() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getVipExpir());
        }
        // VipState fills the last placeholder. Adding a column means extending this SQL, both bind
        // methods and both cursor readers together.
        stmt.bindLong(33, value.getVipState());
      }
    };
    this.__updateAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // The SET list binds indexes 1 to 33 in the same column order as the insert, and the WHERE
        // clause adds index 34, so this statement has 34 placeholders. With OR REPLACE, new values
        // that collide with another row's unique key cause that other row to be removed.
        return "UPDATE OR REPLACE `User` SET `locaId` = ?,`id` = ?,`birthday` = ?,`nickName` = ?,`groupId` = ?,`sex` = ?,`idCardNo` = ?,`mobile` = ?,`regPlatformId` = ?,`deptId` = ?,`qqOpenId` = ?,`hydrangea` = ?,`IMEI` = ?,`userName` = ?,`headPic` = ?,`tags` = ?,`realName` = ?,`regTime` = ?,`loginTime` = ?,`integral` = ?,`sinaWeiBoOpenId` = ?,`isProUser` = ?,`email` = ?,`status` = ?,`login` = ?,`token` = ?,`myViewdetail` = ?,`myCollection` = ?,`myDept` = ?,`auditState` = ?,`endToken` = ?,`VipExpir` = ?,`VipState` = ? WHERE `locaId` = ?";
      }

      // Binds indexes 1 to 33 exactly as the insertion adapter does. Only the trailing WHERE
      // argument is extra.
      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // locaId is bound twice: here as the new value and again at index 34 to select the row.
        // Because both come from the same getter, the update never moves a row to a different
        // locaId.
        stmt.bindLong(1, value.getLocaId());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getBirthday() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBirthday());
        }
        if (value.getNickName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNickName());
        }
        if (value.getGroupId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGroupId());
        }
        stmt.bindLong(6, value.getSex());
        if (value.getIdCardNo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIdCardNo());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMobile());
        }
        if (value.getRegPlatformId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRegPlatformId());
        }
        if (value.getDeptId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDeptId());
        }
        if (value.getQqOpenId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getQqOpenId());
        }
        if (value.getHydrangea() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getHydrangea());
        }
        if (value.getIMEI() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIMEI());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUserName());
        }
        if (value.getHeadPic() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getHeadPic());
        }
        if (value.getTags() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTags());
        }
        if (value.getRealName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getRealName());
        }
        if (value.getRegTime() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getRegTime());
        }
        if (value.getLoginTime() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getLoginTime());
        }
        if (value.getIntegral() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getIntegral());
        }
        if (value.getSinaWeiBoOpenId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSinaWeiBoOpenId());
        }
        if (value.getIsProUser() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getIsProUser());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getEmail());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getStatus());
        }
        final int _tmp;
        _tmp = value.getLogin() ? 1 : 0;
        stmt.bindLong(25, _tmp);
        if (value.getToken() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getToken());
        }
        if (value.getMyViewdetail() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getMyViewdetail());
        }
        if (value.getMyCollection() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getMyCollection());
        }
        if (value.getMyDept() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getMyDept());
        }
        if (value.getAuditState() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getAuditState());
        }
        stmt.bindLong(31, value.getEndToken());
        if (value.getVipExpir() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getVipExpir());
        }
        stmt.bindLong(33, value.getVipState());
        // Index 34 supplies WHERE locaId = ?. For example, a User with locaId 5 when only row 1
        // exists matches nothing, so the statement affects zero rows and throws nothing.
        stmt.bindLong(34, value.getLocaId());
      }
    };
    this.__preparedStmtOfDeleteLocalUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The target row is fixed at locaId = 1 inside the SQL itself, so this statement takes no
        // bind arguments and affects no other row.
        final String _query = "DELETE FROM User  WHERE locaId = 1";
        return _query;
      }
    };
  }

  /**
   * Deletes the locaId = 1 row if it exists. When no such row exists, the delete affects zero rows
   * and the method returns normally.
   */
  @Override
  public void deleteLocalUser() {
    // Room check that fails fast if this blocking call is made from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction begins. The matching release sits in finally, so the pooled
    // statement is returned even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLocalUser.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Reached only when the delete did not throw. Without this mark, endTransaction rolls the
      // delete back.
      __db.setTransactionSuccessful();
    } finally {
      // Commits when the transaction was marked successful and rolls back otherwise. Only after
      // that is the statement handed back to the pool.
      __db.endTransaction();
      __preparedStmtOfDeleteLocalUser.release(_stmt);
    }
  }

  /**
   * Returns a LiveData holding the locaId = 1 user, or null when no such row exists. Room runs the
   * query again after each write that invalidates the User table while the LiveData is observed.
   */
  @Override
  public LiveData<User> getLocalUserLiveData() {
    // Each column is aliased to its own name so that getColumnIndexOrThrow below can find every
    // field by name. The filter is fixed in the text, so nothing is bound.
    final String _sql = "SELECT `User`.`locaId` AS `locaId`, `User`.`id` AS `id`, `User`.`birthday` AS `birthday`, `User`.`nickName` AS `nickName`, `User`.`groupId` AS `groupId`, `User`.`sex` AS `sex`, `User`.`idCardNo` AS `idCardNo`, `User`.`mobile` AS `mobile`, `User`.`regPlatformId` AS `regPlatformId`, `User`.`deptId` AS `deptId`, `User`.`qqOpenId` AS `qqOpenId`, `User`.`hydrangea` AS `hydrangea`, `User`.`IMEI` AS `IMEI`, `User`.`userName` AS `userName`, `User`.`headPic` AS `headPic`, `User`.`tags` AS `tags`, `User`.`realName` AS `realName`, `User`.`regTime` AS `regTime`, `User`.`loginTime` AS `loginTime`, `User`.`integral` AS `integral`, `User`.`sinaWeiBoOpenId` AS `sinaWeiBoOpenId`, `User`.`isProUser` AS `isProUser`, `User`.`email` AS `email`, `User`.`status` AS `status`, `User`.`login` AS `login`, `User`.`token` AS `token`, `User`.`myViewdetail` AS `myViewdetail`, `User`.`myCollection` AS `myCollection`, `User`.`myDept` AS `myDept`, `User`.`auditState` AS `auditState`, `User`.`endToken` AS `endToken`, `User`.`VipExpir` AS `VipExpir`, `User`.`VipState` AS `VipState` FROM User WHERE locaId = 1";
    // The 0 is the bind-argument count. The query object comes from Room's shared pool and goes
    // back to it in finalize().
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The String array names the tables whose invalidation triggers a new query. false means the
    // query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"User"}, false, new Callable<User>() {
      @Override
      public User call() throws Exception {
        // false skips copying the cursor into memory, and null supplies no cancellation signal.
        // The cursor is closed in finally on every path, including when a column lookup throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once per query run. A missing column throws here instead
          // of silently reading the wrong field.
          final int _cursorIndexOfLocaId = CursorUtil.getColumnIndexOrThrow(_cursor, "locaId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfIdCardNo = CursorUtil.getColumnIndexOrThrow(_cursor, "idCardNo");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfRegPlatformId = CursorUtil.getColumnIndexOrThrow(_cursor, "regPlatformId");
          final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "deptId");
          final int _cursorIndexOfQqOpenId = CursorUtil.getColumnIndexOrThrow(_cursor, "qqOpenId");
          final int _cursorIndexOfHydrangea = CursorUtil.getColumnIndexOrThrow(_cursor, "hydrangea");
          final int _cursorIndexOfIMEI = CursorUtil.getColumnIndexOrThrow(_cursor, "IMEI");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfHeadPic = CursorUtil.getColumnIndexOrThrow(_cursor, "headPic");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfRealName = CursorUtil.getColumnIndexOrThrow(_cursor, "realName");
          final int _cursorIndexOfRegTime = CursorUtil.getColumnIndexOrThrow(_cursor, "regTime");
          final int _cursorIndexOfLoginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "loginTime");
          final int _cursorIndexOfIntegral = CursorUtil.getColumnIndexOrThrow(_cursor, "integral");
          final int _cursorIndexOfSinaWeiBoOpenId = CursorUtil.getColumnIndexOrThrow(_cursor, "sinaWeiBoOpenId");
          final int _cursorIndexOfIsProUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isProUser");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfMyViewdetail = CursorUtil.getColumnIndexOrThrow(_cursor, "myViewdetail");
          final int _cursorIndexOfMyCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "myCollection");
          final int _cursorIndexOfMyDept = CursorUtil.getColumnIndexOrThrow(_cursor, "myDept");
          final int _cursorIndexOfAuditState = CursorUtil.getColumnIndexOrThrow(_cursor, "auditState");
          final int _cursorIndexOfEndToken = CursorUtil.getColumnIndexOrThrow(_cursor, "endToken");
          final int _cursorIndexOfVipExpir = CursorUtil.getColumnIndexOrThrow(_cursor, "VipExpir");
          final int _cursorIndexOfVipState = CursorUtil.getColumnIndexOrThrow(_cursor, "VipState");
          final User _result;
          // Only the first row is read. When no row matches, the result is null, and that null is
          // what the LiveData delivers to observers.
          if(_cursor.moveToFirst()) {
            _result = new User();
            _result.setLocaId(_cursor.getInt(_cursorIndexOfLocaId));
            _result.setId(_cursor.getString(_cursorIndexOfId));
            _result.setBirthday(_cursor.getString(_cursorIndexOfBirthday));
            _result.setNickName(_cursor.getString(_cursorIndexOfNickName));
            _result.setGroupId(_cursor.getString(_cursorIndexOfGroupId));
            _result.setSex(_cursor.getInt(_cursorIndexOfSex));
            _result.setIdCardNo(_cursor.getString(_cursorIndexOfIdCardNo));
            _result.setMobile(_cursor.getString(_cursorIndexOfMobile));
            _result.setRegPlatformId(_cursor.getString(_cursorIndexOfRegPlatformId));
            _result.setDeptId(_cursor.getString(_cursorIndexOfDeptId));
            _result.setQqOpenId(_cursor.getString(_cursorIndexOfQqOpenId));
            _result.setHydrangea(_cursor.getString(_cursorIndexOfHydrangea));
            _result.setIMEI(_cursor.getString(_cursorIndexOfIMEI));
            _result.setUserName(_cursor.getString(_cursorIndexOfUserName));
            _result.setHeadPic(_cursor.getString(_cursorIndexOfHeadPic));
            _result.setTags(_cursor.getString(_cursorIndexOfTags));
            _result.setRealName(_cursor.getString(_cursorIndexOfRealName));
            _result.setRegTime(_cursor.getString(_cursorIndexOfRegTime));
            _result.setLoginTime(_cursor.getString(_cursorIndexOfLoginTime));
            final Integer _tmpIntegral;
            // getInt cannot represent SQL NULL, so isNull is checked first. A stored NULL then
            // stays a null Integer instead of becoming 0.
            if (_cursor.isNull(_cursorIndexOfIntegral)) {
              _tmpIntegral = null;
            } else {
              _tmpIntegral = _cursor.getInt(_cursorIndexOfIntegral);
            }
            _result.setIntegral(_tmpIntegral);
            _result.setSinaWeiBoOpenId(_cursor.getString(_cursorIndexOfSinaWeiBoOpenId));
            _result.setIsProUser(_cursor.getString(_cursorIndexOfIsProUser));
            _result.setEmail(_cursor.getString(_cursorIndexOfEmail));
            _result.setStatus(_cursor.getString(_cursorIndexOfStatus));
            final boolean _tmpLogin;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLogin);
            // Any non-zero integer reads back as true. For example, a stored 1 or 2 both give
            // login = true, and only 0 gives false.
            _tmpLogin = _tmp != 0;
            _result.setLogin(_tmpLogin);
            _result.setToken(_cursor.getString(_cursorIndexOfToken));
            _result.setMyViewdetail(_cursor.getString(_cursorIndexOfMyViewdetail));
            _result.setMyCollection(_cursor.getString(_cursorIndexOfMyCollection));
            _result.setMyDept(_cursor.getString(_cursorIndexOfMyDept));
            _result.setAuditState(_cursor.getString(_cursorIndexOfAuditState));
            // endToken is read as a long, the same width it was bound with.
            _result.setEndToken(_cursor.getLong(_cursorIndexOfEndToken));
            _result.setVipExpir(_cursor.getString(_cursorIndexOfVipExpir));
            _result.setVipState(_cursor.getInt(_cursorIndexOfVipState));
          } else {
            _result = null;
          }
          // Returns either a fully populated User or null; a partially filled object is never
          // returned.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Runs when the Callable is garbage-collected and returns the pooled query. The query
        // stays acquired for as long as the LiveData can still rerun it.
        _statement.release();
      }
    });
  }

  /**
   * Emits a list holding the locaId = 1 user, or an empty list when that row is absent. While
   * subscribed, it emits again after each invalidation of the User table.
   */
  @Override
  public Flowable<List<User>> getLocalUserFlowable() {
    final String _sql = "SELECT `User`.`locaId` AS `locaId`, `User`.`id` AS `id`, `User`.`birthday` AS `birthday`, `User`.`nickName` AS `nickName`, `User`.`groupId` AS `groupId`, `User`.`sex` AS `sex`, `User`.`idCardNo` AS `idCardNo`, `User`.`mobile` AS `mobile`, `User`.`regPlatformId` AS `regPlatformId`, `User`.`deptId` AS `deptId`, `User`.`qqOpenId` AS `qqOpenId`, `User`.`hydrangea` AS `hydrangea`, `User`.`IMEI` AS `IMEI`, `User`.`userName` AS `userName`, `User`.`headPic` AS `headPic`, `User`.`tags` AS `tags`, `User`.`realName` AS `realName`, `User`.`regTime` AS `regTime`, `User`.`loginTime` AS `loginTime`, `User`.`integral` AS `integral`, `User`.`sinaWeiBoOpenId` AS `sinaWeiBoOpenId`, `User`.`isProUser` AS `isProUser`, `User`.`email` AS `email`, `User`.`status` AS `status`, `User`.`login` AS `login`, `User`.`token` AS `token`, `User`.`myViewdetail` AS `myViewdetail`, `User`.`myCollection` AS `myCollection`, `User`.`myDept` AS `myDept`, `User`.`auditState` AS `auditState`, `User`.`endToken` AS `endToken`, `User`.`VipExpir` AS `VipExpir`, `User`.`VipState` AS `VipState` FROM User WHERE locaId = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom runs the Callable once on subscription and again after each invalidation of the
    // listed tables. The false flag again means the query runs without a wrapping transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"User"}, new Callable<List<User>>() {
      @Override
      public List<User> call() throws Exception {
        // Each run opens a new cursor from the same pooled query, and that cursor is closed in the
        // finally block below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocaId = CursorUtil.getColumnIndexOrThrow(_cursor, "locaId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfIdCardNo = CursorUtil.getColumnIndexOrThrow(_cursor, "idCardNo");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfRegPlatformId = CursorUtil.getColumnIndexOrThrow(_cursor, "regPlatformId");
          final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "deptId");
          final int _cursorIndexOfQqOpenId = CursorUtil.getColumnIndexOrThrow(_cursor, "qqOpenId");
          final int _cursorIndexOfHydrangea = CursorUtil.getColumnIndexOrThrow(_cursor, "hydrangea");
          final int _cursorIndexOfIMEI = CursorUtil.getColumnIndexOrThrow(_cursor, "IMEI");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfHeadPic = CursorUtil.getColumnIndexOrThrow(_cursor, "headPic");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfRealName = CursorUtil.getColumnIndexOrThrow(_cursor, "realName");
          final int _cursorIndexOfRegTime = CursorUtil.getColumnIndexOrThrow(_cursor, "regTime");
          final int _cursorIndexOfLoginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "loginTime");
          final int _cursorIndexOfIntegral = CursorUtil.getColumnIndexOrThrow(_cursor, "integral");
          final int _cursorIndexOfSinaWeiBoOpenId = CursorUtil.getColumnIndexOrThrow(_cursor, "sinaWeiBoOpenId");
          final int _cursorIndexOfIsProUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isProUser");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfMyViewdetail = CursorUtil.getColumnIndexOrThrow(_cursor, "myViewdetail");
          final int _cursorIndexOfMyCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "myCollection");
          final int _cursorIndexOfMyDept = CursorUtil.getColumnIndexOrThrow(_cursor, "myDept");
          final int _cursorIndexOfAuditState = CursorUtil.getColumnIndexOrThrow(_cursor, "auditState");
          final int _cursorIndexOfEndToken = CursorUtil.getColumnIndexOrThrow(_cursor, "endToken");
          final int _cursorIndexOfVipExpir = CursorUtil.getColumnIndexOrThrow(_cursor, "VipExpir");
          final int _cursorIndexOfVipState = CursorUtil.getColumnIndexOrThrow(_cursor, "VipState");
          // The list is sized from the row count up front. With no rows it stays empty rather than
          // becoming null, so subscribers always receive a list.
          final List<User> _result = new ArrayList<User>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row the filter
          // returns and stops cleanly when there are none.
          while(_cursor.moveToNext()) {
            final User _item;
            _item = new User();
            _item.setLocaId(_cursor.getInt(_cursorIndexOfLocaId));
            _item.setId(_cursor.getString(_cursorIndexOfId));
            _item.setBirthday(_cursor.getString(_cursorIndexOfBirthday));
            _item.setNickName(_cursor.getString(_cursorIndexOfNickName));
            _item.setGroupId(_cursor.getString(_cursorIndexOfGroupId));
            _item.setSex(_cursor.getInt(_cursorIndexOfSex));
            _item.setIdCardNo(_cursor.getString(_cursorIndexOfIdCardNo));
            _item.setMobile(_cursor.getString(_cursorIndexOfMobile));
            _item.setRegPlatformId(_cursor.getString(_cursorIndexOfRegPlatformId));
            _item.setDeptId(_cursor.getString(_cursorIndexOfDeptId));
            _item.setQqOpenId(_cursor.getString(_cursorIndexOfQqOpenId));
            _item.setHydrangea(_cursor.getString(_cursorIndexOfHydrangea));
            _item.setIMEI(_cursor.getString(_cursorIndexOfIMEI));
            _item.setUserName(_cursor.getString(_cursorIndexOfUserName));
            _item.setHeadPic(_cursor.getString(_cursorIndexOfHeadPic));
            _item.setTags(_cursor.getString(_cursorIndexOfTags));
            _item.setRealName(_cursor.getString(_cursorIndexOfRealName));
            _item.setRegTime(_cursor.getString(_cursorIndexOfRegTime));
            _item.setLoginTime(_cursor.getString(_cursorIndexOfLoginTime));
            // Uses the same NULL handling as the LiveData reader. Any change to the mapping must
            // be made in both readers.
            final Integer _tmpIntegral;
            if (_cursor.isNull(_cursorIndexOfIntegral)) {
              _tmpIntegral = null;
            } else {
              _tmpIntegral = _cursor.getInt(_cursorIndexOfIntegral);
            }
            _item.setIntegral(_tmpIntegral);
            _item.setSinaWeiBoOpenId(_cursor.getString(_cursorIndexOfSinaWeiBoOpenId));
            _item.setIsProUser(_cursor.getString(_cursorIndexOfIsProUser));
            _item.setEmail(_cursor.getString(_cursorIndexOfEmail));
            _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
            final boolean _tmpLogin;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLogin);
            // Same integer-to-boolean rule as the LiveData reader: 0 reads as false and every
            // other value as true.
            _tmpLogin = _tmp != 0;
            _item.setLogin(_tmpLogin);
            _item.setToken(_cursor.getString(_cursorIndexOfToken));
            _item.setMyViewdetail(_cursor.getString(_cursorIndexOfMyViewdetail));
            _item.setMyCollection(_cursor.getString(_cursorIndexOfMyCollection));
            _item.setMyDept(_cursor.getString(_cursorIndexOfMyDept));
            _item.setAuditState(_cursor.getString(_cursorIndexOfAuditState));
            _item.setEndToken(_cursor.getLong(_cursorIndexOfEndToken));
            _item.setVipExpir(_cursor.getString(_cursorIndexOfVipExpir));
            _item.setVipState(_cursor.getInt(_cursorIndexOfVipState));
            // Each populated User is appended in cursor order.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the pooled query once the Flowable's Callable is garbage-collected, just as the
        // LiveData reader does.
        _statement.release();
      }
    });
  }

  /**
   * Writes the whole user with INSERT OR REPLACE inside its own transaction. A row whose unique
   * key conflicts is replaced. If the insert throws, the transaction is never marked successful
   * and endTransaction rolls it back.
   */
  @Override
  public void insertUser(final User user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The insertion adapter acquires, binds, executes and releases its own statement, so nothing
      // needs releasing here.
      __insertionAdapterOfUser.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the UPDATE OR REPLACE statement keyed on the user's locaId. It changes an existing row
   * but never adds one, so for a locaId with no row the table is left unchanged.
   */
  @Override
  public void insertOrReplaceUser(final User user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds, executes and releases the update statement. The affected-row count it
      // returns is not used here, so a zero-row update gives no signal to the caller.
      __updateAdapterOfUser.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      // Commits the update when it was marked successful and rolls it back otherwise.
      __db.endTransaction();
    }
  }
}
