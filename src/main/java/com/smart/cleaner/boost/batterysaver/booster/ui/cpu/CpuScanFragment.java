/*
 * Lists running apps for selection and shows a live temperature reading taken from the battery
 * broadcast. It shares the activity's CpuViewModel: the view model's item list fills the adapter,
 * its temperature sets the reading and colours, and its finished signal slides the header in. An
 * inner monitor registers the battery receiver in onActivityCreated and unregisters it in
 * onDestroy; each broadcast value goes into the view model and comes back through LiveData.
 * Checking a row records its selection, and the optimize button saves all selections and ends the
 * scan, which the activity answers with the cooling animation.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.cpu;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.BatteryManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.callback.Injectable;
import com.smart.cleaner.boost.batterysaver.booster.config.AppSettings;
import com.smart.cleaner.boost.batterysaver.booster.model.AppItem;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.BaseFragment;
import com.smart.cleaner.boost.batterysaver.booster.util.FragmentScopedHolder;
import com.smart.cleaner.boost.batterysaver.booster.util.TemperatureUtils;
import com.smart.cleaner.boost.batterysaver.booster.util.VersionUtils;
import com.smart.cleaner.boost.batterysaver.databinding.FragmentScanCpuBinding;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class CpuScanFragment extends BaseFragment implements Injectable {

  private final static String LOG_TAG = "CpuScanFragment--->call:  %s";
  /**
   * Compared with the Celsius value, whichever unit is displayed.
   */
  private static int highTempThreshold = 50;
  private FragmentScopedHolder<CpuRunningAppAdapter> adapterHolder;
  private CpuViewModel viewModel;
  private TemperatureMonitor monitor;

  @Inject ViewModelProvider.Factory viewModelFactory;

  public static CpuScanFragment newInstance() {
    return new CpuScanFragment();
  }

  private FragmentScanCpuBinding binding;

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    binding = DataBindingUtil
        .inflate(inflater, R.layout.fragment_scan_cpu, container, false);
    return binding.getRoot();
  }

  @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    setupToolbar();

    // The adapter reports each checked item back through onItemChecked.
    adapterHolder = new FragmentScopedHolder<>(this,
        new CpuRunningAppAdapter(this::onItemChecked));
    binding.recyclerView.setAdapter(adapterHolder.getValue());
    binding.setCallback(this::onOptimizeClicked);
  }

  private void onItemChecked(AppItem appItem) {
    // Stores the item's current selected flag under its package name.
    viewModel.setItemSelected(appItem);
  }

  private void onOptimizeClicked() {
    // Selections are saved before finishScan, which deletes the selected packages and raises the
    // complete signal.
    viewModel.saveSelections();
    viewModel.finishScan();
  }

  @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // viewModel must be set before the monitor starts, because the battery broadcast is sticky, so
    // the receiver can fire right after registration and calls viewModel.setTemperature.
    observeViewModel();
    monitor = new TemperatureMonitor();
    monitor.start2();
    viewModel.loadItems();
  }

  private void setupToolbar() {
    try {
      binding.toolBar.setTitle("");
      getHostActivity().setSupportActionBar(binding.toolBar);
      getHostActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override public void onDestroy() {
    super.onDestroy();
    monitor.stop();
    monitor = null;
  }

  private void observeViewModel() {
    // Scoped to the activity, so this is the same instance the activity observes.
    viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(CpuViewModel.class);

    viewModel.getItemsLiveData().observe(this, this::showItems);
    viewModel.getFinishedLiveData().observe(this, this::showContent);
    viewModel.getTemperatureLiveData().observe(this, this::showTemperature);
  }

  private void showItems(@NonNull List items) {
    // Each published batch replaces the shown list without diffing.
    adapterHolder.getValue().setItems(items);
  }

  private void showContent(@NonNull Boolean show) {
    binding.headerText.setVisibility(View.VISIBLE);
    // Slides the header back from its layout offset to its normal place over 800 ms.
    ViewCompat.animate(binding.headerText)
        .translationY(0)
        .setDuration(800)
        .start();
  }

  private void showTemperature(float temperature) {
    int tempType = AppSettings.getTempType(getContext());
    // Values are rounded to whole degrees, e.g. 37.5 shows as 38°.
    if (tempType == 0) {
      //℃
      binding.cpuUsageText.setText(String.format(Locale.getDefault(), "%d\u00B0", Math.round(temperature)));
    } else {
      //℉
      binding.cpuUsageText.setText(String.format(Locale.getDefault(), "%d\u00B0", Math.round(TemperatureUtils.toFahrenheit(temperature))));
    }
    // Uses the raw Celsius reading, e.g. 51.0 turns the texts yellow while 50.0 keeps them green.
    if (temperature > highTempThreshold) {
      binding.cpuUsageText.setTextColor(getResources().getColor(R.color.colorYellow));
      binding.cpuTotalText.setTextColor(getResources().getColor(R.color.colorYellow));
      binding.cpuTempText.setText(getResources().getString(R.string.high_temp_note));
    } else {
      binding.cpuUsageText.setTextColor(getResources().getColor(R.color.colorGreen));
      binding.cpuTotalText.setTextColor(getResources().getColor(R.color.colorGreen));
      binding.cpuTempText.setText(getResources().getString(R.string.fine_temp_note));
    }
  }

  /**
   * Listens for battery updates and, when a temperature sensor exists, registers a listener for it
   * too.
   */
  private class TemperatureMonitor {
    private BroadcastReceiver batteryReceiver;
    private SensorManager sensorManager;
    private final SensorEventListener sensorListener =
        new SensorEventListener() {
          @Override
          public void onSensorChanged(SensorEvent sensorEvent) {
            final float value = sensorEvent.values[0];
          }

          @Override
          public void onAccuracyChanged(Sensor sensor, int i) {
          }
        };

    TemperatureMonitor() {
      batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
          if (intent == null || intent.getAction() == null) {
            return;
          }
          switch (intent.getAction()) {
            case Intent.ACTION_BATTERY_CHANGED:
              // The extra is in tenths of a degree Celsius, e.g. 372 becomes 37.2; a missing extra
              // gives 0.
              final float temp = (float) intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10;
              viewModel.setTemperature(temp);
              break;
          }
        }
      };
      // Needs the fragment to be attached, since it asks the activity for the sensor service.
      sensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
    }

    private void start2() {
      Sensor ambientTempSensor = findTemperatureSensor();
      if (ambientTempSensor != null) {
        sensorManager.registerListener(sensorListener, ambientTempSensor,
            SensorManager.SENSOR_DELAY_NORMAL);
      }

      if (batteryReceiver != null) {
        getActivity().registerReceiver(batteryReceiver,
            new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
      }
    }

    private Sensor findTemperatureSensor() {
      // Every sensor is checked and the last match wins; on API 21 or higher, any sensor whose
      // string type contains "temp" also qualifies.
      List<Sensor> sensorList = sensorManager.getSensorList(Sensor.TYPE_ALL);
      Sensor sensor = null;
      if (sensorList != null) {
        for (Sensor data : sensorList) {
          if (data.getType() == Sensor.TYPE_AMBIENT_TEMPERATURE
              || data.getType() == Sensor.TYPE_TEMPERATURE) {
            sensor = data;
          }
          if (VersionUtils.isAtLeastSdk(21) && data.getStringType() != null && data.getStringType().contains("temp")) {
            sensor = data;
          }
        }
      }
      return sensor;
    }

    private void stop() {
      try {
        sensorManager.unregisterListener(sensorListener);
        // Both unregistrations share one try, so if either throws, the error is printed and
        // sensorManager is still cleared below.
        getActivity().unregisterReceiver(batteryReceiver);
        batteryReceiver = null;
      } catch (Exception e) {
        e.printStackTrace();
      }
      sensorManager = null;
    }
  }

  public interface OnOptimizeBtnClickListener {
    void onOptimizeBtnClicked();
  }

}
