/*
 * Plays an introduction that asks the user to turn on notification cleaning, then waits for the
 * needed access. Once the activity exists, the card title is filled in and slides up, then four
 * icons fly one after another into their slots. Each landing raises animatedCount and rewrites the
 * count in the title. After the fourth, a light strip sweeps down and the apply button ripples. A
 * content observer on secure settings, registered in onCreate and removed in onDestroy, notices
 * when access appears. It then uses a handler message to turn the switch on, start
 * NotificationCleanActivity afresh and finish the host.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.notificationclean;

import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.App;
import com.smart.cleaner.boost.batterysaver.booster.config.AppSettings;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.BaseFragment;
import com.smart.cleaner.boost.batterysaver.booster.ui.main.PermissionOpenTipActivity;
import com.smart.cleaner.boost.batterysaver.booster.util.DimensionUtil;
import com.smart.cleaner.boost.batterysaver.booster.util.ThreadUtils;
import com.smart.cleaner.boost.batterysaver.booster.util.UsageAccessUtil;
import com.smart.cleaner.boost.batterysaver.booster.util.animation.RippleAnimator;
import com.smart.cleaner.boost.batterysaver.databinding.NotificationCleanAnimationBinding;

public class NotificationCleanActiveFragment
    extends
    BaseFragment
{

    /**
     * Argument key read in onCreate; NotificationCleanActivity uses the same string for its own
     * intent extra.
     */
    public static final String GUIDE_KEY = "KEY_IS_GUIDE";
    /**
     * The only message the handler acts on; handleMessage compares what against 0, which is this
     * value.
     */
    private static final int MSG_CHECK = 0;

    private NotificationCleanAnimationBinding binding;
    private boolean isGuide;

    private Context appContext;

    /**
     * Handler() takes the looper of the thread that builds the fragment, normally the main thread,
     * so handleMessage runs there.
     */
    private Handler handler = new Handler( this::handleMessage );
    /**
     * Number of icons that have landed, from 0 to 4. It chooses the next icon in showNextAnimation
     * and is the number shown in the title.
     */
    private int animatedCount = 0;

    public static NotificationCleanActiveFragment newInstance()
    {
        return newInstance( false );
    }

    public static NotificationCleanActiveFragment newInstance( boolean isGuide )
    {

        Bundle args = new Bundle();
        args.putBoolean( GUIDE_KEY, isGuide );
        NotificationCleanActiveFragment fragment = new NotificationCleanActiveFragment();
        fragment.setArguments( args );
        return fragment;
    }

    private boolean handleMessage( Message msg )
    {
        // Returning true marks every message as handled.
        if ( msg.what == 0 )
        {
            // The switch is turned on before the new activity starts. That activity's check then
            // finds the switch on and access granted, so it does not add this fragment again.
            AppSettings.getInstance().setCleanSwitch( true );
            NotificationCleanActivity.startFromNotification( App.getInstance() );
            finishHostActivity();
        }
        return true;
    }

    @Override
    public void onCreate( @Nullable Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        // The application context is kept for registering and unregistering the observer.
        // Registering here makes the observer live before any view exists.
        appContext = getContext().getApplicationContext();
        registerObserver();

        Bundle bundle = getArguments();
        if( bundle != null )
        {
            // Without arguments, isGuide stays false.
            isGuide = bundle.getBoolean( GUIDE_KEY );
        }
    }

    @Nullable
    @Override
    public View onCreateView( @NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                              @Nullable Bundle savedInstanceState )
    {
        binding = NotificationCleanAnimationBinding.inflate( inflater, container, false );
        return binding.getRoot();
    }

    @Override
    public void onViewCreated( @NonNull View view, @Nullable Bundle savedInstanceState )
    {
        super.onViewCreated( view, savedInstanceState );
        binding.btnApply.setOnClickListener( this::onActionClick );
        binding.toolBar.setNavigationOnClickListener( this::onBackClick );
        // Guide mode removes the back arrow and the title, shows the new-function view, and makes
        // the close image finish the host.
        if( isGuide )
        {
            binding.toolBar.setNavigationIcon( null );
            binding.tvTitle.setVisibility( View.GONE );
            binding.newFunction.setVisibility( View.VISIBLE );
            binding.ivClose.setOnClickListener( this::onSkipClick );
        }

    }

    private void onActionClick( View view )
    {
        // When access is already granted, the switch is turned on and this fragment is removed at
        // once; otherwise the system settings screen opens.
        if ( UsageAccessUtil.isAccessGranted( getContext() ) )
        {
            clearAndClose();
        }
        else
        {
            openNotificationSettings();
        }

    }

    private void onBackClick( View view )
    {
        finishHostActivity();
    }

    private void onSkipClick( View view )
    {
        finishHostActivity();
    }

    @Override
    public void onActivityCreated( @Nullable Bundle savedInstanceState )
    {
        super.onActivityCreated( savedInstanceState );
        // The animations start after onViewCreated, so binding is set. The null checks in each
        // step cover callbacks that arrive after onDestroy has cleared it.
        startAnimations();
    }

    private void startAnimations()
    {
        if ( binding == null )
        {
            return;
        }
        updateTitle();
        animateCard();
    }

    private void animateCard()
    {
        if ( binding == null )
        {
            return;
        }


        // After 1200 ms the count label rises 8 dp over 400 ms. The start action swaps the app
        // name for the count, and the end action starts the first icon.
        ViewCompat.animate( binding.tvJunkNum ).translationY( -DimensionUtil.dpToPx( getContext(), 8f ) )
            .withStartAction( this::onCardAnimationStart )
            .setDuration( 400 )
            .withEndAction( this::onCardAnimationEnd )
            .setStartDelay( 1200 )
            .start();
    }

    private void onCardAnimationStart()
    {
        if ( isDetached() )
        {
            return;
        }
        ThreadUtils.runOnMainThread( this::showCardTitle );

    }

    private void showCardTitle()
    {
        if ( binding == null )
        {
            return;
        }
        binding.tvAppName.setVisibility( View.GONE );
        binding.tvJunkNum.setVisibility( View.VISIBLE );
    }

    private void onCardAnimationEnd()
    {
        if ( isDetached() )
        {
            return;
        }
        ThreadUtils.runOnMainThread( this::showNextIcon );
    }

    private void updateTitle()
    {
        if ( binding == null )
        {
            return;
        }
        // The count fills the string's placeholder, and indexOf finds where its digits first
        // occur. Example: with animatedCount 3, one character starting at the first '3' turns red.
        // One character is enough because the count never goes above 4.
        String text = getString( R.string.notifybox_guide_num_title, String.valueOf( animatedCount ) );
        int index = text.indexOf( String.valueOf( animatedCount ) );
        SpannableString spannableString = new SpannableString( text );
        if ( index >= 0 )
        {
            spannableString.setSpan( new ForegroundColorSpan( 0xFFFF0000 ), index, index + 1,
                                     Spanned.SPAN_INCLUSIVE_EXCLUSIVE );
        }

        binding.tvJunkNum.setText( spannableString );
    }

    // Shrinks the icon while moving it onto the target view's position
    private void animateIconToTarget( View view, View target )
    {
        if ( binding == null )
        {
            return;
        }
        // Window coordinates of both views; their difference is the distance to travel. Example:
        // an icon at (100, 400) and a target at (300, 200) give translationXBy 200 and
        // translationYBy -200.
        int[] pos1 = new int[2];
        int[] pos2 = new int[2];
        view.getLocationInWindow( pos1 );
        target.getLocationInWindow( pos2 );
        // With the pivot at the top-left corner, that corner follows the computed path and lands
        // on the target's corner instead of shrinking toward the icon's centre.
        view.setPivotX( 0 );
        view.setPivotY( 0 );
        ViewCompat.animate( view ).scaleX( 0 )
            .scaleY( 0 ).translationXBy( pos2[0] - pos1[0] ).translationYBy( pos2[1] - pos1[1] ).setDuration( 900 )
            .withEndAction( () -> {
                onIconAnimationEnd( view, target );
            } ).start();
    }

    private void onIconAnimationEnd( View view, View target )
    {
        if ( isDetached() )
        {
            return;
        }

        ThreadUtils.runOnMainThread( () -> {
            onIconShown( view, target );
        } );
    }

    private void onIconShown( View view, View target )
    {
        // Hides the icon that flew and shows its target. It then flashes the header overlay,
        // advances the count and the title, and either schedules the next icon or, after the
        // fourth, runs the closing sweep.
        view.setVisibility( View.GONE );
        target.setVisibility( View.VISIBLE );
        showIcon();
        animatedCount++;
        updateTitle();
        showIcon();
        // Example: after item1 lands the count becomes 1 and item2 flies next; after item4 the
        // count is 4 and finishAnimation runs.
        if ( animatedCount < 4 )
        {
            showNextIcon();
        }
        else
        {
            finishAnimation();
        }
    }

    private void showIcon()
    {
        if ( binding == null )
        {
            return;
        }
        if ( isDetached() )
        {
            return;
        }
        binding.viewHeaderBg.setVisibility( View.VISIBLE );
        // The overlay fades from 0 to 0.7 over 200 ms and is then set to GONE.
        binding.viewHeaderBg.setAlpha( 0 );
        ViewCompat.animate( binding.viewHeaderBg ).alpha( 0.7f ).setDuration( 200 ).withEndAction( () -> {
            hideIconOverlay();
        } ).start();
    }

    private void hideIconOverlay()
    {
        if ( isDetached() )
        {
            return;
        }
        ThreadUtils.runOnMainThread( () -> hideOverlay() );
    }

    private void hideOverlay()
    {
        if ( binding == null )
        {
            return;
        }
        binding.viewHeaderBg.setVisibility( View.GONE );
    }

    private void showNextIcon()
    {
        if ( binding == null )
        {
            return;
        }
        ThreadUtils.runOnMainThread( () -> showNextAnimation(), 100 );

    }

    private void showNextAnimation()
    {
        if ( isDetached() || binding == null )
        {
            return;
        }
        // Any count outside 0 to 3 starts nothing, which ends the chain.
        switch ( animatedCount )
        {

            case 0:
                animateIconToTarget( binding.item1, binding.diamonds1 );
                break;
            case 1:
                animateIconToTarget( binding.item2, binding.diamonds2 );
                break;
            case 2:
                animateIconToTarget( binding.item3, binding.diamonds3 );
                break;
            case 3:
                animateIconToTarget( binding.item4, binding.diamonds4 );
                break;
            default:
                break;
        }
    }

    private void finishAnimation()
    {
        if ( binding == null )
        {
            return;
        }
        // The strip moves by its own height plus the container's height, read now that layout is
        // done. Example: a 40 px strip in a 300 px container moves 340 px over 1200 ms, after 100
        // ms.
        ViewCompat.animate( binding.viewLightingTrans )
            .translationYBy( binding.viewLightingTrans.getHeight() + binding.containerLighting.getHeight() )
            .setDuration( 1200 ).setStartDelay( 100 ).withEndAction( this::onIconsDone ).start();
    }

    private void onIconsDone()
    {
        if ( isDetached() )
        {
            return;
        }
        ThreadUtils.runOnMainThread( this::hideCard );
    }

    private void hideCard()
    {
        if ( binding == null )
        {
            return;
        }
        binding.viewLightingTrans.setVisibility( View.GONE );
        startRipple();


    }

    private void startRipple()
    {
        // Called only from hideCard, which has already checked binding.
        new RippleAnimator().target( binding.btnApply ).interpolator( new AccelerateDecelerateInterpolator() )
            .duration( 1200 ).start();
    }

    private void registerObserver()
    {
        try
        {
            if ( appContext != null )
            {
                // With descendants included, any change under Settings.Secure calls onChange,
                // which is why onChange checks access again.
                appContext.getContentResolver().registerContentObserver( android.provider.Settings.Secure.CONTENT_URI,
                                                                         true, settingsObserver );
            }

        }
        catch ( Exception e )
        {
            e.printStackTrace();
        }

    }



    // Reacts once the user grants the notification access in the system settings
    private final ContentObserver settingsObserver = new ContentObserver( null )
    {
        // Built with no Handler, so onChange may run off the main thread. Sending a message moves
        // the work onto the handler's thread.
        @Override
        public void onChange( boolean selfChange, Uri uri )
        {
            super.onChange( selfChange, uri );
            if ( UsageAccessUtil.isAccessGranted( appContext ) )
            {
                // Removing the pending message before sending a new one merges a burst of changes
                // within 50 ms into a single message. Example: three quick changes still start the
                // activity only once.
                handler.removeMessages( MSG_CHECK );
                handler.sendEmptyMessageDelayed( MSG_CHECK, 50 );
            }
        }
    };

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Clearing binding makes later animation callbacks return early. Removing the message
        // stops a late activity start, and unregistering stops further checks.
        binding = null;
        handler.removeMessages( MSG_CHECK );
        unregisterObserver();
    }

    private void unregisterObserver()
    {
        try
        {
            if ( appContext != null )
            {
                appContext.getContentResolver().unregisterContentObserver( settingsObserver );
                // Setting it to null makes a repeated call do nothing.
                appContext = null;
            }
        }
        catch ( Exception e )
        {
            e.printStackTrace();
        }
    }

    private void openNotificationSettings()
    {
        // Below API 22 the tap has no effect.
        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1 )
        {
            startActivity( new Intent( Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS ) );
            // Started right after the settings screen.
            PermissionOpenTipActivity.start( getActivity() );
        }
    }

    private void clearAndClose()
    {
        AppSettings.getInstance().setCleanSwitch( true );
        // Removing this fragment uncovers NotificationCleanMainFragment, which the activity added
        // earlier in the same container.
        getHostActivity().getSupportFragmentManager().beginTransaction().remove( this ).commitAllowingStateLoss();
    }

}
