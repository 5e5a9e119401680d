/*
 * Binds the item_sensor layout: a name text and a type text under a LinearLayoutCompat root.
 * inflate builds the tree and calls bind, which resolves both texts once and throws a
 * NullPointerException naming the first absent id, so callers only receive fully populated
 * instances.
 */
package github.umer0586.sensorserver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import github.umer0586.sensorserver.R;

public final class ItemSensorBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView sensorName;

  @NonNull
  public final AppCompatTextView sensorType;

  /**
   * Private; the only caller is bind, after both lookups succeed.
   */
  private ItemSensorBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView sensorName, @NonNull AppCompatTextView sensorType) {
    this.rootView = rootView;
    this.sensorName = sensorName;
    this.sensorType = sensorType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSensorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so bind always receives the item root. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sensor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSensorBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // sensor_name is checked before sensor_type. If both are absent, only sensor_name is
      // reported.
      id = R.id.sensor_name;
      AppCompatTextView sensorName = ViewBindings.findChildViewById(rootView, id);
      if (sensorName == null) {
        break missingId;
      }

      id = R.id.sensor_type;
      AppCompatTextView sensorType = ViewBindings.findChildViewById(rootView, id);
      if (sensorType == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a LinearLayoutCompat.
      return new ItemSensorBinding((LinearLayoutCompat) rootView, sensorName, sensorType);
    }
    // Turns the id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
