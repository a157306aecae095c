/*
 * Runs a tutorial dialog whose confirm button can put a game box shortcut on the home screen. It
 * also exposes the shortcut helpers statically so other screens can create the shortcut directly.
 * The dialog cannot be cancelled; a next button flips through the pager, and confirm adds the
 * shortcut only when the check box is ticked, then dismisses. addShortcut uses the pinned-shortcut
 * API when VersionUtils reports at least 26, and the launcher install broadcast otherwise. Both
 * ways launch GameBoxActivity with KEY_NEED_BACK_ACTIVITY set to true.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.gamebox;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.pm.ShortcutInfoCompat;
import android.support.v4.content.pm.ShortcutManagerCompat;
import android.support.v4.graphics.drawable.IconCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.AppPrefs;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.BaseDialogFragment;
import com.smart.cleaner.boost.batterysaver.booster.util.FragmentScopedHolder;
import com.smart.cleaner.boost.batterysaver.booster.util.LogHelper;
import com.smart.cleaner.boost.batterysaver.booster.util.VersionUtils;
import com.smart.cleaner.boost.batterysaver.databinding.GameBoxTutorialBinding;

public class GameBoxTutorialDialog extends BaseDialogFragment {

    private FragmentScopedHolder<GameBoxTutorialBinding> binding;

    public static void show(FragmentManager fm) {
        GameBoxTutorialDialog dialog = new GameBoxTutorialDialog();

        try {
            // Any exception from show, such as one thrown after the host has saved its state, is
            // printed instead of crashing the caller.
            dialog.show(fm, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Back presses and outside taps do not close the dialog; only the confirm button does.
        setCancelable(false);
        // Marks the dialog as shown each time its view is built, before the user confirms
        // anything.
        AppPrefs.setOnetapGameDialogShown(true);
        binding = new FragmentScopedHolder<>(this, GameBoxTutorialBinding.inflate(inflater, container, false));
        return binding.getValue().getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Each showNext on the pager slides the new page in from the left and the old one out to
        // the right.
        binding.getValue().pager.setInAnimation(getContext(), R.anim.slide_left_in);
        binding.getValue().pager.setOutAnimation(getContext(), R.anim.slide_right_out);

        binding.getValue().nextButton.setOnClickListener(this::showNextPage);
        binding.getValue().confirmButton.setOnClickListener(this::onConfirmClicked);
    }

    private void showNextPage(View view) {
        binding.getValue().pager.showNext();
    }

    private void onConfirmClicked(View view) {
        if (binding.getValue().checkBox.isChecked()) {
            addShortcut(getContext());
        }
        // Dismisses allowing state loss, so a tap that arrives after state was saved still closes
        // the dialog.
        dismissAllowingStateLoss();
    }

    public static void addShortcut(Context context) {
        // Sets the log tag prefix before either shortcut path runs.
        LogHelper.setTagPrefix("创建游戏一键加速次数");
        if (VersionUtils.isAtLeast(26)) {
            requestPinShortcut(context);
        } else {
            installShortcut(context);
        }
    }

    public static void requestPinShortcut(Context context) {
        // On launchers that do not support pin requests nothing happens, and the caller is not
        // told.
        if (ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {

            // The flags reuse an existing GameBoxActivity at the top of the task and clear the
            // activities above it, instead of stacking a new copy.
            Intent shortcutIntent = new Intent(context, GameBoxActivity.class)
                    .setAction(Intent.ACTION_VIEW)
                    .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .putExtra("KEY_NEED_BACK_ACTIVITY", true);

            // The fixed id tap_one identifies this shortcut, so later requests refer to the same
            // shortcut.
            ShortcutInfoCompat info = new ShortcutInfoCompat.Builder(context, "tap_one")
                    .setIcon(IconCompat.createWithResource(context, R.mipmap.ic_launcher_game))
                    .setShortLabel(context.getResources().getString(R.string.tutorial_page1_title))
                    .setIntent(shortcutIntent).build();

            // A null callback means no result is sent back when the user accepts or declines the
            // pin.
            ShortcutManagerCompat.requestPinShortcut(context, info, null);
        }
    }

    public static void installShortcut(Context context) {
        try {
            // Any existing shortcut with the same name and target is removed first, so
            // reinstalling does not leave duplicates.
            removeShortcut(context);//删除已经有的快捷方式
            Intent addShortcutIntent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
            addShortcutIntent
                    .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .putExtra("KEY_NEED_BACK_ACTIVITY", true);
            // 快捷方式的图标
            Intent.ShortcutIconResource iconRes = Intent.ShortcutIconResource.fromContext(context, R.mipmap.ic_launcher_game);
            // 不允许重复创建
            addShortcutIntent.putExtra("duplicate", false);
            // 快捷方式的图标
            addShortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, iconRes);
            // 快捷方式的标题
            addShortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, context.getResources().getString(R.string.tutorial_page1_title));
            // 快捷方式的动作
            Intent shortcutIntent = new Intent();
            // The launcher starts this inner intent when the shortcut is tapped; the flags and
            // extra on the outer broadcast intent do not reach GameBoxActivity.
            shortcutIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            shortcutIntent.setClass(context, GameBoxActivity.class);
            shortcutIntent.setAction(Intent.ACTION_MAIN);
            shortcutIntent.putExtra("KEY_NEED_BACK_ACTIVITY", true);
            addShortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);

            // The launcher may ignore the broadcast; any exception while building or sending it is
            // printed and the method returns normally.
            context.sendBroadcast(addShortcutIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void removeShortcut(Context context) {
        // The target intent is built the same way as the one in installShortcut, so together with
        // the title it names the same shortcut.
        Intent shortcutIntent = new Intent();
        shortcutIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        shortcutIntent.setClass(context, GameBoxActivity.class);
        shortcutIntent.setAction(Intent.ACTION_MAIN);
        shortcutIntent.putExtra("KEY_NEED_BACK_ACTIVITY", true);
        Intent delectIntent = new Intent("com.android.launcher.action.UNINSTALL_SHORTCUT");
        delectIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, context.getResources().getString(R.string.tutorial_page1_title));
        delectIntent.putExtra("duplicate", false);
        delectIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);

        context.sendBroadcast(delectIntent);
    }
}
