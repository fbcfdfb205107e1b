/*
 * Checks that starting the application seeds the local database only once. The test runner has
 * already created the application before the test runs, so the first counts show the seed. A
 * second onCreate must then leave the row counts and sample rows unchanged.
 */
package com.talravex.idphoto.ui;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.talravex.idphoto.AppTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IdPhotoApplicationTest extends AppTestSupport {

    /**
     * Opens the app's database file read-only for each query and returns the first column of the
     * first row, which suits single-value COUNT queries. try-with-resources closes both the
     * database and the cursor.
     */
    private static int count(String sql) {
        IdPhotoApplication app = (IdPhotoApplication) RuntimeEnvironment.getApplication();
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("idPhoto.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor c = db.rawQuery(sql, null)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    @Test
    public void firstStartSeedsTheCatalogueOnceAndLaterStartsAddNothing() {
        int seeded = count("SELECT COUNT(*) FROM SpecificationEntity");
        // Integer division by 1000 groups ids by their thousands (1102 falls in group 1, 5506 in
        // group 5), and six such groups are expected.
        assertEquals(6, count("SELECT COUNT(DISTINCT specificationId / 1000) FROM SpecificationEntity"));
        assertEquals(1, count("SELECT COUNT(*) FROM UserManager"));

        IdPhotoApplication app = (IdPhotoApplication) RuntimeEnvironment.getApplication();
        app.onCreate();

        assertEquals(seeded, count("SELECT COUNT(*) FROM SpecificationEntity"));
        assertEquals(1, count("SELECT COUNT(*) FROM UserManager"));
        assertEquals(1, count("SELECT COUNT(*) FROM SpecificationEntity WHERE specificationId = 1102 AND specificationName = '一寸'"));
        // Each id and pixel size are joined with a space and matched as one string, so every pair
        // must be found together in the same row.
        assertEquals(5, count("SELECT COUNT(*) FROM SpecificationEntity WHERE specificationId || ' ' || specificationPx IN "
                + "('5102 295x413', '5107 413x579', '5506 144x192', '5508 144x192', '5509 144x192')"));
    }
}
