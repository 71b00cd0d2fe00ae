/*
 * Keeps WallpaperImage rows in the wallpaper_image table through Room and exposes
 * insert-or-replace, delete by id, clear-all, fetch by id and fetch-all as coroutine calls. The
 * constructor prepares two entity adapters and one shared clear statement on the given
 * RoomDatabase. Writes wrap those in a begin/success/end transaction. Reads build a pooled query,
 * walk its cursor and rebuild WallpaperImage objects column by column. Each method hands its work
 * and the caller's continuation to CoroutinesRoom.execute, which carries the result back to the
 * suspended caller.
 */
package app.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.WallpaperImage;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class WallpaperImageDaoImpl implements WallpaperImageDao {
    /**
     * All statements and transactions in this class run against this one database.
     */
    public final RoomDatabase database;

    /**
     * Writes the four fields in positional order: id at 1, url at 2, words at 3 and typeId at 4.
     * That order has to match the column list in createQuery.
     */
    public final EntityInsertionAdapter<WallpaperImage> insertAdapter;

    /**
     * The DELETE binds nothing but the id, so the other fields of the object passed to delete play
     * no part in which row goes.
     */
    public final EntityDeletionOrUpdateAdapter<WallpaperImage> deleteAdapter;

    /**
     * A single compiled DELETE shared by deleteAll calls; a call has to release it before the next
     * caller can take it again.
     */
    public final SharedSQLiteStatement clearStatement;

    public WallpaperImageDaoImpl(final RoomDatabase database) {
        this.database = database;
        // Same binding scheme as the avatar table, differing only in table name and entity type.
        this.insertAdapter = new EntityInsertionAdapter<WallpaperImage>(database) {
            @Override
            protected void bind(final SupportSQLiteStatement statement,
                                final WallpaperImage value) {
                statement.bindLong(1, value.getId());
                // A null url or words is bound as SQL NULL because bindString rejects null; the
                // int fields always have a value and are widened to long for bindLong.
                if (value.getUrl() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getUrl());
                }
                if (value.getWords() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getWords());
                }
                statement.bindLong(4, value.getTypeId());
            }

            @Override
            protected String createQuery() {
                // If a row conflicts on a constraint, OR REPLACE drops it in favour of the new
                // values rather than failing the insert.
                return "INSERT OR REPLACE INTO `wallpaper_image` (`id`,`url`,`words`,`typeId`) VALUES (?,?,?,?)";
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<WallpaperImage>(database) {
            @Override
            protected void bind(final SupportSQLiteStatement statement,
                                final WallpaperImage value) {
                statement.bindLong(1, value.getId());
            }

            @Override
            protected String createQuery() {
                return "DELETE FROM `wallpaper_image` WHERE `id` = ?";
            }
        };
        this.clearStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Empties the whole wallpaper_image table; there is no filter.
                final String _query = "delete from wallpaper_image";
                return _query;
            }
        };
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> $completion) {
        // true selects Room's transaction context for this write, alongside the explicit
        // transaction inside the callable.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is taken before the transaction starts and returned in the
                // finally, after the transaction ends, whether or not the delete succeeds.
                final SupportSQLiteStatement _stmt = clearStatement.acquire();
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    // Setting success commits on endTransaction; an exception before this point
                    // leaves it unset and the delete is rolled back.
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    clearStatement.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object findById(int id, Continuation<? super WallpaperImage> $completion) {
        final String _sql = "select * from wallpaper_image where id = ?";
        // One argument slot is reserved and the id fills placeholder 1; the query is released
        // inside the callable after reading.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false: a plain read with no transaction.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<WallpaperImage>() {
            @Override
            public WallpaperImage call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Resolving indices by column name makes the mapping independent of the
                    // table's column order, and an absent column fails with an exception.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfWords = CursorUtil.getColumnIndexOrThrow(_cursor, "words");
                    final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
                    final WallpaperImage _result;
                    // Reads the first matching row only; an empty result becomes null rather than
                    // an exception.
                    if (_cursor.moveToFirst()) {
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpUrl;
                        // isNull is checked before getString, so a stored NULL maps to a Java null
                        // in the rebuilt object.
                        if (_cursor.isNull(_cursorIndexOfUrl)) {
                            _tmpUrl = null;
                        } else {
                            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        }
                        final String _tmpWords;
                        if (_cursor.isNull(_cursorIndexOfWords)) {
                            _tmpWords = null;
                        } else {
                            _tmpWords = _cursor.getString(_cursorIndexOfWords);
                        }
                        final int _tmpTypeId;
                        _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
                        _result = new WallpaperImage(_tmpId, _tmpUrl, _tmpWords, _tmpTypeId);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object insert(WallpaperImage wallpaperImage, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    // The adapter's OR REPLACE SQL means this also overwrites a conflicting row,
                    // and it runs in the surrounding transaction.
                    insertAdapter.insert(wallpaperImage);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object delete(WallpaperImage wallpaperImage, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    // Runs the id-only DELETE for this object; an id with no stored row is a no-op
                    // and not an error.
                    deleteAdapter.handle(wallpaperImage);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object getAll(Continuation<? super List<WallpaperImage>> $completion) {
        final String _sql = "select * from wallpaper_image";
        // No placeholders in this SQL, so the argument count is 0.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<WallpaperImage>>() {
            @Override
            public List<WallpaperImage> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfWords = CursorUtil.getColumnIndexOrThrow(_cursor, "words");
                    final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
                    // The capacity comes from getCount, so filling the list does not resize it; an
                    // empty table returns an empty list.
                    final List<WallpaperImage> _result = new ArrayList<WallpaperImage>(_cursor.getCount());
                    // Starting from before the first row, each moveToNext advances one row until
                    // none remain, so every row is added once.
                    while (_cursor.moveToNext()) {
                        final WallpaperImage _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpUrl;
                        if (_cursor.isNull(_cursorIndexOfUrl)) {
                            _tmpUrl = null;
                        } else {
                            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        }
                        final String _tmpWords;
                        if (_cursor.isNull(_cursorIndexOfWords)) {
                            _tmpWords = null;
                        } else {
                            _tmpWords = _cursor.getString(_cursorIndexOfWords);
                        }
                        final int _tmpTypeId;
                        _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
                        _item = new WallpaperImage(_tmpId, _tmpUrl, _tmpWords, _tmpTypeId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }
}
