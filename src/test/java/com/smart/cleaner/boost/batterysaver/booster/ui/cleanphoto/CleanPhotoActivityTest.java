/*
 * Drives the photo cleaner against four zero-filled files written under external storage and
 * listed by a stub provider registered for the "media" authority. The provider returns one shared
 * MatrixCursor for every query and reports one row deleted for every delete. Each screen test
 * builds the activity, waits through fragment and await until the lists have children, then checks
 * the grouping, the file and MediaStore deletes, and the text handed on to the next screen. The
 * neighbour-grouping rule is also checked directly on models that differ only in their average
 * pixel value. setUp fills the cursor before any activity is built, and one test adds a row before
 * launching.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.cleanphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore.Images.Media;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.Jobs;
import com.smart.cleaner.boost.batterysaver.booster.model.MediaInfoModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowMediaStore;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

/** The photo cleaner (home tools list) on photos given through a MediaStore provider and real files. */
@RunWith(RobolectricTestRunner.class)
public class CleanPhotoActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Files the assertions check after a delete; the Download photo is not kept because only its
     * effect on the lists matters.
     */
    private File camera1, camera2, shot;
    /**
     * Read by the provider's query and also extended by skipsARowWithoutAPath, so it has to be a
     * field rather than a local.
     */
    private MatrixCursor cursor;

    /** Two camera photos and a screenshot with alike thumbnails, and a photo of another folder. */
    @Before
    public void setUp() throws Exception {
        ShadowChoreographer.setPaused(true);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Every thumbnail request returns this same solid grey 32x32 bitmap, so all photos give
        // identical thumbnail pixels.
        Bitmap thumbnail = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888);
        thumbnail.eraseColor(Color.GRAY);
        ShadowMediaStore.setStubBitmapForThumbnails(thumbnail);
        // The column order matches the row arrays built in photo and skipsARowWithoutAPath: id,
        // path, date added, date modified, MIME type, size.
        cursor = new MatrixCursor(new String[]{Media._ID, Media.DATA, Media.DATE_ADDED,
                Media.DATE_MODIFIED, Media.MIME_TYPE, Media.SIZE});
        camera1 = photo(cursor, 1, "DCIM/Camera/a.jpg", 1000);
        camera2 = photo(cursor, 2, "DCIM/Camera/b.jpg", 2000);
        shot = photo(cursor, 3, "Pictures/Screenshots/s.png", 3000);
        photo(cursor, 4, "Download/other.jpg", 4000);
        // The stub ignores the Uri, projection, selection and sort order. Every query gets the
        // same cursor, and delete always answers one row, whatever it is asked.
        ShadowContentResolver.registerProviderInternal("media", new ContentProvider() {
            public boolean onCreate() { return true; }
            public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return cursor; }
            public String getType(Uri u) { return null; }
            public Uri insert(Uri u, ContentValues v) { return null; }
            public int delete(Uri u, String s, String[] a) { return 1; }
            public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
        });
    }

    /** The camera photos and the screenshot form one similar group; the screenshots tab holds the
     *  screenshot, selected; deleting it removes it from MediaStore and disk and shows the freed size. */
    @Test
    public void groupsSimilarPhotosAndDeletesSelectedScreenshot() throws Exception {
        // homeTile builds the intent the home tools list would send; the freed-size text is later
        // read from the activity this screen starts.
        FragmentActivity activity = Robolectric.buildActivity(CleanPhotoActivity.class,
                Jobs.homeTile(R.string.photo_cleaner)).setup().get();
        RecyclerView similar = list(activity, SimilarPhotoFragment.class);
        RecyclerView grid = list(activity, GridPhotoFragment.class);
        // The screenshots grid must show one item and the similar list four children before
        // anything is tapped.
        await(() -> grid.getChildCount() == 1 && similar.getChildCount() == 4);

        // The delete button is found by position, as child 3 of the grid's parent, so a change to
        // that layout breaks this lookup.
        View delete = ((ViewGroup) grid.getParent()).getChildAt(3);
        assertTrue(delete.isShown());
        delete.performClick();
        DeletePhotosDialogFragment dialog = fragment(activity, DeletePhotosDialogFragment.class);
        RecyclerView thumbnails = dialog.getView().findViewById(R.id.recycler_view);
        await(() -> thumbnails.getChildCount() == 1);
        // The count is passed to the format as the string "1", matching the one thumbnail awaited
        // above.
        assertTrue(Jobs.texts(dialog.getView()).contains(app.getString(R.string.format_delete_photos, "1")));
        ((ViewGroup) ((ViewGroup) dialog.getView()).getChildAt(3)).getChildAt(1).performClick();

        assertFalse(shot.exists());
        assertTrue(camera1.exists() && camera2.exists());
        // The first selection argument of the recorded provider delete is the file path, so the
        // MediaStore row is removed by its path.
        assertEquals(shot.getPath(), shadowOf(app.getContentResolver()).getDeleteStatements().get(0).getSelectionArgs()[0]);
        // 3000 is the size the screenshot was written with; the next screen gets it as KEY_DESC,
        // formatted the way Formatter shows sizes.
        assertEquals(Formatter.formatFileSize(app, 3000), shadowOf(app).getNextStartedActivity().getStringExtra("KEY_DESC"));
    }

    /** Tapping a photo of a group browses the group; deleting there removes only the photo on screen. */
    @Test
    public void browserDeletesThePhotoOnScreen() throws Exception {
        // A plain intent, without the home-tile extras, opens the same screen.
        FragmentActivity activity = Robolectric.buildActivity(CleanPhotoActivity.class,
                new Intent(app, CleanPhotoActivity.class)).setup().get();
        RecyclerView similar = list(activity, SimilarPhotoFragment.class);
        await(() -> similar.getChildCount() == 4);
        // Tapping child 1 opens the browser on camera1, a.jpg, which is the photo the later
        // assertions find deleted.
        similar.getChildAt(1).findViewById(R.id.img_photo).performClick();

        Intent browse = shadowOf(activity).getNextStartedActivity();
        // The controller is kept so that this browser can later be taken through saving its state
        // and being destroyed.
        ActivityController<PhotoBrowerActivity> controller = Robolectric.buildActivity(PhotoBrowerActivity.class, browse).setup();
        FragmentActivity browser = controller.get();
        View page = fragment(browser, PhotoBrowserFragment.class).getView();
        // The counter reads position and total: first of the three grouped photos.
        assertTrue(Jobs.texts(page).startsWith("1 / 3"));
        Jobs.withText(page, "Delete").performClick();
        DeletePhotosDialogFragment dialog = fragment(browser, DeletePhotosDialogFragment.class);
        ((ViewGroup) ((ViewGroup) dialog.getView()).getChildAt(3)).getChildAt(1).performClick();

        assertFalse(camera1.exists());
        assertTrue(camera2.exists() && shot.exists());
        assertEquals(app.getString(R.string.photo_cleaned), ShadowToast.getTextOfLatestToast());
        // The counter drops to "1 / 2" on the same page, without the browser being reopened.
        assertTrue(Jobs.texts(page).startsWith("1 / 2"));

        // Turning the device keeps the list as it is after the delete.
        Bundle state = new Bundle();
        // This simulates a rotation: state is saved into the bundle, the old activity is
        // destroyed, and a new one is built from the same intent with that bundle.
        controller.saveInstanceState(state).pause().stop().destroy();
        browser = Robolectric.buildActivity(PhotoBrowerActivity.class, browse).setup(state).get();
        // The restored browser must keep running and show two photos, not the three the unchanged
        // intent first gave.
        assertFalse(browser.isFinishing());
        assertTrue(Jobs.texts(fragment(browser, PhotoBrowserFragment.class).getView()).startsWith("1 / 2"));
    }

    /** A MediaStore row without a file path is skipped, and the photos after it are still listed. */
    @Test
    public void skipsARowWithoutAPath() {
        // Row 5 has a null DATA column, and its dates, 1_600_000_005, are later than those of all
        // four other rows; the screen must still show the same four children.
        cursor.addRow(new Object[]{5L, null, 1_600_000_005L, 1_600_000_005L, "image/jpeg", 10});
        FragmentActivity activity = Robolectric.buildActivity(CleanPhotoActivity.class,
                new Intent(app, CleanPhotoActivity.class)).setup().get();
        RecyclerView similar = list(activity, SimilarPhotoFragment.class);
        await(() -> similar.getChildCount() == 4);
    }

    /** Only neighbours are compared (e is like d, not like c), and a run of one photo is no group. */
    @Test
    public void groupsRunsOfSimilarNeighbours() {
        // The gaps between neighbours are 10, 90, 180, 30 and 35. The expected groups keep the 10,
        // 30 and 35 steps together and split at 90 and 180, so f stands alone and is dropped. c
        // and e differ by 65 but still share a group through d.
        MediaInfoModel a = hashed(100), b = hashed(110), f = hashed(20), c = hashed(200), d = hashed(230), e = hashed(265);
        List<List<MediaInfoModel>> groups = CleanPhotoViewModel.groupSimilar(Arrays.asList(a, b, f, c, d, e));
        assertEquals(Arrays.asList(Arrays.asList(a, b), Arrays.asList(c, d, e)), groups);
    }

    /**
     * All models share the hash "0000", so only the average pixel value set from grey can separate
     * them; grey also makes each path unique.
     */
    private static MediaInfoModel hashed(int grey) {
        MediaInfoModel model = new MediaInfoModel(0, grey, "/p" + grey, 1, 1, 1, "image/jpeg");
        model.setSourceHashCode("0000");
        model.setAvgPixsProportion(grey);
        return model;
    }

    /**
     * Writes size zero bytes to the path and adds the matching row, with both dates set to
     * 1_600_000_000 plus id, so a higher id means a later photo.
     */
    private File photo(MatrixCursor cursor, long id, String path, int size) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[size]);
        cursor.addRow(new Object[]{id, file.getPath(), 1_600_000_000L + id, 1_600_000_000L + id, "image/jpeg", size});
        return file;
    }

    private static RecyclerView list(FragmentActivity activity, Class<? extends Fragment> type) {
        return fragment(activity, type).getView().findViewById(R.id.recycler_view);
    }

    /** The fragment once its view is on screen (first frame drawn, so its bindings' click listeners are set). */
    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        // A one-element array lets the lambda keep the match, because a lambda cannot assign to a
        // local variable.
        Fragment[] found = new Fragment[1];
        await(() -> (found[0] = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> type.isInstance(f) && f.getView() != null && f.getView().isAttachedToWindow())
                .findFirst().orElse(null)) != null);
        return type.cast(found[0]);
    }

    /**
     * Fails with "timed out" when runUntil gives up at its limit of 200_000 without the condition
     * becoming true.
     */
    private static void await(java.util.function.BooleanSupplier done) {
        assertTrue("timed out", Jobs.runUntil(done, 200_000));
    }
}
