/*
 * Runs the data binding runtime over the accessibility tip dialog's layout. inflate gives a
 * binding whose presenter receives the two button clicks. Each id field must hold the same view
 * that findViewById finds.
 */
package com.smart.cleaner.boost.batterysaver.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.AccessibilityTipDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The data binding runtime with the app's generated classes, on the accessibility tip dialog's layout. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    private static AccessibilityTipDialogBinding inflate() {
        Context ctx = RuntimeEnvironment.getApplication();
        // The parent supplies layout params only; false keeps the root from being attached to it.
        return DataBindingUtil.inflate(LayoutInflater.from(ctx), R.layout.dialog_accessibility_tip, new FrameLayout(ctx), false);
    }

    @Test
    public void clickOnBoundViewReachesPresenterMethodOfItsSourceId() {
        AccessibilityTipDialogBinding binding = inflate();
        List<String> calls = new ArrayList<>();
        binding.setPresenter(new AccessibilityTipDialog.TipActionListener() {
            @Override
            public void onConfirm() {
                calls.add("confirm");
            }

            @Override
            public void onCancel() {
                calls.add("cancel");
            }
        });
        // Applies the presenter to the views now; without it, pending listener bindings are not
        // yet set on the buttons.
        binding.executePendingBindings();
        // Child 3 of the root is the button row, so this depends on the layout's child order.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) binding.getRoot()).getChildAt(3);
        buttons.getChildAt(0).performClick(); // tag binding_2: "Cancel"
        buttons.getChildAt(1).performClick(); // tag binding_1: "OK"
        // Calls arrive in click order: cancel first, then confirm.
        assertEquals("[cancel, confirm]", calls.toString());
    }

    @Test
    public void mapBindingsGivesEachIdFieldItsView() {
        AccessibilityTipDialogBinding binding = inflate();
        View root = binding.getRoot();
        // assertSame checks that each field holds the very view that findViewById finds in the
        // inflated tree.
        assertSame(root.findViewById(R.id.img_img), binding.image);
        assertSame(root.findViewById(R.id.tv_title), binding.title);
        assertSame(root.findViewById(R.id.tv_desc), binding.description);
    }
}
