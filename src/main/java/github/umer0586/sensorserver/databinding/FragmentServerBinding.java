/*
 * Holds typed references to the views of the fragment_server layout, so callers look each view up
 * only once. Both inflate overloads end in bind, which finds the card, pulse animation, address
 * text and start button under the root and throws if any is absent. getRoot returns the ScrollView
 * to install as the screen's content.
 */
package github.umer0586.sensorserver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.button.MaterialButton;

import github.umer0586.sensorserver.R;

public final class FragmentServerBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, whose return type narrows ViewBinding's View to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final SpinKitView pulseAnimation;

  @NonNull
  public final TextView serverAddress;

  @NonNull
  public final MaterialButton startButton;

  /**
   * Private, so bind is the only way to get an instance, and bind only calls this after every
   * lookup has succeeded.
   */
  private FragmentServerBinding(@NonNull ScrollView rootView, @NonNull CardView cardView,
      @NonNull SpinKitView pulseAnimation, @NonNull TextView serverAddress,
      @NonNull MaterialButton startButton) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.pulseAnimation = pulseAnimation;
    this.serverAddress = serverAddress;
    this.startButton = startButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent, when given, only supplies layout
    // params. Attaching is done by hand below so that bind gets the layout root rather than the
    // parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_server, parent, false);
    // If attachToParent is true and parent is null, this line throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Lookups run in this order, so if several views are absent, the error names the first one
      // checked.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.pulse_animation;
      SpinKitView pulseAnimation = ViewBindings.findChildViewById(rootView, id);
      if (pulseAnimation == null) {
        break missingId;
      }

      id = R.id.server_address;
      TextView serverAddress = ViewBindings.findChildViewById(rootView, id);
      if (serverAddress == null) {
        break missingId;
      }

      id = R.id.start_button;
      MaterialButton startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a ScrollView.
      return new FragmentServerBinding((ScrollView) rootView, cardView, pulseAnimation,
          serverAddress, startButton);
    }
    // Converts the numeric id into its full resource name, in the form package:id/name, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
