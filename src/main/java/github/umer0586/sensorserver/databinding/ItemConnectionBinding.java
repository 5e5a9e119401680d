/*
 * Gives typed access to the item_connection layout: a client address text, a close-connection
 * text, an expand icon, an expandable section and a sensors detail text under a LinearLayoutCompat
 * root. inflate builds the tree and passes it to bind, which resolves all five children once.
 * Passing a container as parent with attachToParent false gives the item its layout params without
 * adding it to that container.
 */
package github.umer0586.sensorserver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import github.umer0586.sensorserver.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class ItemConnectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView clientAddress;

  @NonNull
  public final AppCompatTextView closeConnection;

  @NonNull
  public final AppCompatImageView expand;

  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final AppCompatTextView sensorsDetail;

  /**
   * Private; bind calls it only after all five lookups return non-null, so each public field is
   * always set.
   */
  private ItemConnectionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView clientAddress, @NonNull AppCompatTextView closeConnection,
      @NonNull AppCompatImageView expand, @NonNull ExpandableLayout expandableLayout,
      @NonNull AppCompatTextView sensorsDetail) {
    this.rootView = rootView;
    this.clientAddress = clientAddress;
    this.closeConnection = closeConnection;
    this.expand = expand;
    this.expandableLayout = expandableLayout;
    this.sensorsDetail = sensorsDetail;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The manual addView below means the returned binding wraps
    // the item root, not the parent.
    View root = inflater.inflate(R.layout.item_connection, parent, false);
    // Passing true together with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConnectionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Five lookups run in this fixed order. Execution jumps out of the labelled block at the
      // first null, so the exception names only that id, even if later views are also absent.
      id = R.id.client_address;
      AppCompatTextView clientAddress = ViewBindings.findChildViewById(rootView, id);
      if (clientAddress == null) {
        break missingId;
      }

      id = R.id.close_connection;
      AppCompatTextView closeConnection = ViewBindings.findChildViewById(rootView, id);
      if (closeConnection == null) {
        break missingId;
      }

      id = R.id.expand;
      AppCompatImageView expand = ViewBindings.findChildViewById(rootView, id);
      if (expand == null) {
        break missingId;
      }

      id = R.id.expandable_layout;
      // The lookup's result type comes from this assignment. A view with this id but a different
      // class throws ClassCastException here rather than taking the missing-view path.
      ExpandableLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.sensors_detail;
      AppCompatTextView sensorsDetail = ViewBindings.findChildViewById(rootView, id);
      if (sensorsDetail == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayoutCompat.
      return new ItemConnectionBinding((LinearLayoutCompat) rootView, clientAddress,
          closeConnection, expand, expandableLayout, sensorsDetail);
    }
    // Resolves the id to its package:id/name resource string for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
