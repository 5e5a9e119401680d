/*
 * Wraps the http_server_address layout, whose RelativeLayout root holds a card, a pulse animation
 * and an address text. inflate builds the view tree and hands it to bind. bind looks up the three
 * children once and throws a NullPointerException naming the first absent id, so every public
 * field of a returned instance is non-null.
 */
package github.umer0586.sensorserver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;

import github.umer0586.sensorserver.R;

public final class HttpServerAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final SpinKitView pulseAnimation;

  @NonNull
  public final TextView serverAddress;

  /**
   * Private, so instances come only from bind after all three lookups have succeeded.
   */
  private HttpServerAddressBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull SpinKitView pulseAnimation, @NonNull TextView serverAddress) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.pulseAnimation = pulseAnimation;
    this.serverAddress = serverAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HttpServerAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HttpServerAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; the parent, if any, only provides layout params. Attachment happens by
    // hand so bind receives the layout root itself. A true attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.http_server_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HttpServerAddressBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Checked in order: card_view, then pulse_animation, then server_address. Only the first
      // absent one is reported.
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

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new HttpServerAddressBinding((RelativeLayout) rootView, cardView, pulseAnimation,
          serverAddress);
    }
    // getResourceName turns the int id into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
