package com.global.imac.global360.data.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDoneException;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import android.util.Pair;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Test host: the device's SQLite for Room where Robolectric has none. On Linux on Arm neither of
 * Robolectric's SQLite modes has a library (its native runtime and sqlite4java ship none for it),
 * so there Room opens its database through this factory, over sqlite-jdbc (FTS4 included). One
 * connection; a transaction holds it for its thread, as Android's single writer connection does.
 */
public final class JdbcSQLiteOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {

    /** Whether Robolectric can give this machine no SQLite of its own. */
    public static boolean needed() {
        String os = System.getProperty("os.name", "").toLowerCase(Locale.ROOT);
        String arch = System.getProperty("os.arch", "");
        return os.contains("linux") && (arch.equals("aarch64") || arch.equals("arm64"));
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return new Helper(configuration);
    }

    private static final class Helper implements SupportSQLiteOpenHelper {
        private final Configuration configuration;
        private Database database;

        Helper(Configuration configuration) {
            this.configuration = configuration;
        }

        @Override
        public String getDatabaseName() {
            return configuration.name;
        }

        @Override
        public void setWriteAheadLoggingEnabled(boolean enabled) {
        }

        @Override
        public synchronized SupportSQLiteDatabase getWritableDatabase() {
            if (database != null && database.isOpen()) return database;
            String path = ":memory:";
            if (configuration.name != null) {
                File file = configuration.context.getDatabasePath(configuration.name);
                file.getParentFile().mkdirs();
                path = file.getAbsolutePath();
            }
            try {
                database = new Database(DriverManager.getConnection("jdbc:sqlite:" + path), path);
            } catch (SQLException e) {
                throw new SQLiteException(e.getMessage(), e);
            }
            Callback callback = configuration.callback;
            callback.onConfigure(database);
            int version = database.getVersion();
            if (version != callback.version) {
                database.beginTransaction();
                try {
                    if (version == 0) {
                        callback.onCreate(database);
                    } else if (version < callback.version) {
                        callback.onUpgrade(database, version, callback.version);
                    } else {
                        callback.onDowngrade(database, version, callback.version);
                    }
                    database.setVersion(callback.version);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
            }
            callback.onOpen(database);
            return database;
        }

        @Override
        public SupportSQLiteDatabase getReadableDatabase() {
            return getWritableDatabase();
        }

        @Override
        public synchronized void close() {
            if (database != null) database.close();
        }
    }

    private static final class Database implements SupportSQLiteDatabase {
        private final Connection connection;
        private final String path;
        private final ReentrantLock lock = new ReentrantLock();
        /** One entry per open transaction: whether it was marked successful. */
        private final Deque<Boolean> transactions = new ArrayDeque<>();
        private boolean failed;

        Database(Connection connection, String path) {
            this.connection = connection;
            this.path = path;
        }

        private static SQLiteException translate(SQLException e) {
            String message = String.valueOf(e.getMessage());
            return message.contains("constraint") ? new SQLiteConstraintException(message) : new SQLiteException(message, e);
        }

        private static void bind(PreparedStatement statement, Map<Integer, Object> args) throws SQLException {
            for (Map.Entry<Integer, Object> arg : args.entrySet()) {
                Object value = arg.getValue();
                if (value == null) {
                    statement.setNull(arg.getKey(), Types.NULL);
                } else if (value instanceof byte[]) {
                    statement.setBytes(arg.getKey(), (byte[]) value);
                } else if (value instanceof Double || value instanceof Float) {
                    statement.setDouble(arg.getKey(), ((Number) value).doubleValue());
                } else if (value instanceof Number) {
                    statement.setLong(arg.getKey(), ((Number) value).longValue());
                } else if (value instanceof Boolean) {
                    statement.setLong(arg.getKey(), (Boolean) value ? 1 : 0);
                } else {
                    statement.setString(arg.getKey(), value.toString());
                }
            }
        }

        private static Map<Integer, Object> args(Object[] values) {
            Map<Integer, Object> args = new TreeMap<>();
            if (values != null) {
                for (int i = 0; i < values.length; i++) args.put(i + 1, values[i]);
            }
            return args;
        }

        /** Runs one statement; a result set is read whole into a cursor. */
        private Cursor run(String sql, Map<Integer, Object> args) {
            lock.lock();
            try (PreparedStatement statement = connection.prepareStatement(sql)) {
                bind(statement, args);
                if (!statement.execute()) return new MatrixCursor(new String[0]);
                try (ResultSet resultSet = statement.getResultSet()) {
                    ResultSetMetaData meta = resultSet.getMetaData();
                    String[] columns = new String[meta.getColumnCount()];
                    for (int i = 0; i < columns.length; i++) columns[i] = meta.getColumnLabel(i + 1);
                    MatrixCursor cursor = new MatrixCursor(columns);
                    while (resultSet.next()) {
                        Object[] row = new Object[columns.length];
                        for (int i = 0; i < columns.length; i++) row[i] = resultSet.getObject(i + 1);
                        cursor.addRow(row);
                    }
                    return cursor;
                }
            } catch (SQLException e) {
                throw translate(e);
            } finally {
                lock.unlock();
            }
        }

        private long single(String sql) {
            Cursor cursor = run(sql, new TreeMap<>());
            try {
                return cursor.moveToFirst() ? cursor.getLong(0) : 0;
            } finally {
                cursor.close();
            }
        }

        @Override
        public SupportSQLiteStatement compileStatement(String sql) {
            return new CompiledStatement(this, sql);
        }

        @Override
        public void beginTransaction() {
            lock.lock();
            try {
                if (transactions.isEmpty()) {
                    connection.setAutoCommit(false);
                    failed = false;
                }
                transactions.push(false);
            } catch (SQLException e) {
                lock.unlock();
                throw translate(e);
            }
        }

        @Override
        public void beginTransactionNonExclusive() {
            beginTransaction();
        }

        @Override
        public void beginTransactionWithListener(SQLiteTransactionListener listener) {
            beginTransaction();
        }

        @Override
        public void beginTransactionWithListenerNonExclusive(SQLiteTransactionListener listener) {
            beginTransaction();
        }

        @Override
        public void endTransaction() {
            try {
                if (!transactions.pop()) failed = true;
                if (transactions.isEmpty()) {
                    if (failed) connection.rollback(); else connection.commit();
                    connection.setAutoCommit(true);
                }
            } catch (SQLException e) {
                throw translate(e);
            } finally {
                lock.unlock();
            }
        }

        @Override
        public void setTransactionSuccessful() {
            transactions.pop();
            transactions.push(true);
        }

        @Override
        public boolean inTransaction() {
            return lock.isHeldByCurrentThread() && !transactions.isEmpty();
        }

        @Override
        public boolean isDbLockedByCurrentThread() {
            return lock.isHeldByCurrentThread();
        }

        @Override
        public boolean yieldIfContendedSafely() {
            return false;
        }

        @Override
        public boolean yieldIfContendedSafely(long sleepAfterYieldDelay) {
            return false;
        }

        @Override
        public int getVersion() {
            return (int) single("PRAGMA user_version");
        }

        @Override
        public void setVersion(int version) {
            execSQL("PRAGMA user_version = " + version);
        }

        @Override
        public long getMaximumSize() {
            return single("PRAGMA max_page_count") * getPageSize();
        }

        @Override
        public long setMaximumSize(long numBytes) {
            return getMaximumSize();
        }

        @Override
        public long getPageSize() {
            return single("PRAGMA page_size");
        }

        @Override
        public void setPageSize(long numBytes) {
            execSQL("PRAGMA page_size = " + numBytes);
        }

        @Override
        public Cursor query(String query) {
            return run(query, new TreeMap<>());
        }

        @Override
        public Cursor query(String query, Object[] bindArgs) {
            return run(query, args(bindArgs));
        }

        @Override
        public Cursor query(SupportSQLiteQuery query) {
            CompiledStatement program = new CompiledStatement(this, query.getSql());
            query.bindTo(program);
            return run(query.getSql(), program.args);
        }

        @Override
        public Cursor query(SupportSQLiteQuery query, CancellationSignal cancellationSignal) {
            return query(query);
        }

        @Override
        public long insert(String table, int conflictAlgorithm, ContentValues values) {
            throw new UnsupportedOperationException("insert(ContentValues)");
        }

        @Override
        public int delete(String table, String whereClause, Object[] whereArgs) {
            CompiledStatement statement = new CompiledStatement(this,
                    "DELETE FROM " + table + (whereClause == null || whereClause.isEmpty() ? "" : " WHERE " + whereClause));
            statement.args.putAll(args(whereArgs));
            return statement.executeUpdateDelete();
        }

        @Override
        public int update(String table, int conflictAlgorithm, ContentValues values, String whereClause, Object[] whereArgs) {
            throw new UnsupportedOperationException("update(ContentValues)");
        }

        @Override
        public void execSQL(String sql) {
            execSQL(sql, null);
        }

        @Override
        public void execSQL(String sql, Object[] bindArgs) {
            run(sql, args(bindArgs)).close();
        }

        @Override
        public boolean isReadOnly() {
            return false;
        }

        @Override
        public boolean isOpen() {
            try {
                return !connection.isClosed();
            } catch (SQLException e) {
                return false;
            }
        }

        @Override
        public boolean needUpgrade(int newVersion) {
            return newVersion > getVersion();
        }

        @Override
        public String getPath() {
            return path;
        }

        @Override
        public void setLocale(Locale locale) {
        }

        @Override
        public void setMaxSqlCacheSize(int cacheSize) {
        }

        @Override
        public void setForeignKeyConstraintsEnabled(boolean enabled) {
            execSQL("PRAGMA foreign_keys = " + (enabled ? "ON" : "OFF"));
        }

        @Override
        public boolean enableWriteAheadLogging() {
            return false;
        }

        @Override
        public void disableWriteAheadLogging() {
        }

        @Override
        public boolean isWriteAheadLoggingEnabled() {
            return false;
        }

        @Override
        public List<Pair<String, String>> getAttachedDbs() {
            List<Pair<String, String>> attached = new ArrayList<>();
            attached.add(new Pair<>("main", path));
            return attached;
        }

        @Override
        public boolean isDatabaseIntegrityOk() {
            Cursor cursor = query("PRAGMA integrity_check");
            try {
                return cursor.moveToFirst() && "ok".equalsIgnoreCase(cursor.getString(0));
            } finally {
                cursor.close();
            }
        }

        @Override
        public void close() {
            try {
                connection.close();
            } catch (SQLException e) {
                throw translate(e);
            }
        }
    }

    private static final class CompiledStatement implements SupportSQLiteStatement {
        private final Database database;
        private final String sql;
        private final Map<Integer, Object> args = new TreeMap<>();

        CompiledStatement(Database database, String sql) {
            this.database = database;
            this.sql = sql;
        }

        /** Runs the statement and gives changes() and last_insert_rowid() of it. */
        private long[] update() {
            database.lock.lock();
            try (PreparedStatement statement = database.connection.prepareStatement(sql)) {
                Database.bind(statement, args);
                statement.execute();
                try (Statement after = database.connection.createStatement();
                     ResultSet resultSet = after.executeQuery("SELECT changes(), last_insert_rowid()")) {
                    resultSet.next();
                    return new long[]{resultSet.getLong(1), resultSet.getLong(2)};
                }
            } catch (SQLException e) {
                throw Database.translate(e);
            } finally {
                database.lock.unlock();
            }
        }

        @Override
        public void execute() {
            update();
        }

        @Override
        public int executeUpdateDelete() {
            return (int) update()[0];
        }

        @Override
        public long executeInsert() {
            long[] result = update();
            return result[0] > 0 ? result[1] : -1;
        }

        @Override
        public long simpleQueryForLong() {
            Cursor cursor = database.run(sql, args);
            try {
                if (!cursor.moveToFirst()) throw new SQLiteDoneException();
                return cursor.getLong(0);
            } finally {
                cursor.close();
            }
        }

        @Override
        public String simpleQueryForString() {
            Cursor cursor = database.run(sql, args);
            try {
                if (!cursor.moveToFirst()) throw new SQLiteDoneException();
                return cursor.getString(0);
            } finally {
                cursor.close();
            }
        }

        @Override
        public void bindNull(int index) {
            args.put(index, null);
        }

        @Override
        public void bindLong(int index, long value) {
            args.put(index, value);
        }

        @Override
        public void bindDouble(int index, double value) {
            args.put(index, value);
        }

        @Override
        public void bindString(int index, String value) {
            args.put(index, value);
        }

        @Override
        public void bindBlob(int index, byte[] value) {
            args.put(index, value);
        }

        @Override
        public void clearBindings() {
            args.clear();
        }

        @Override
        public void close() {
        }
    }
}
