/*
 * Resolves this module's five data-binding layouts to their binding classes. A layout resource id
 * is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a small local constant. The switch in
 * getDataBinder uses that constant to pick the binding class, after checking the root view's tag.
 * The reverse tag-to-layout map in InnerLayoutIdLookup serves getLayoutId, and InnerBrLookup turns
 * variable ids back into names. All three tables are filled once in static initializers.
 */
package com.welsalia.pinch.face;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welsalia.pinch.face.databinding.DialogPinchFaceRandomVipBindingImpl;
import com.welsalia.pinch.face.databinding.FragmentVestCartoonFaceDetailBindingImpl;
import com.welsalia.pinch.face.databinding.ItemPinchFaceColorBindingImpl;
import com.welsalia.pinch.face.databinding.ItemPinchFaceItemBindingImpl;
import com.welsalia.pinch.face.databinding.ItemPinchFaceTypeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Data binding mapper for the face module's 5 layouts (same shape as the app mapper). */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for an absent key, so 0
   * can mean "not one of this module's layouts".
   */
  public static final int LAYOUT_DIALOGPINCHFACERANDOMVIP = 1;

  public static final int LAYOUT_FRAGMENTVESTCARTOONFACEDETAIL = 2;

  public static final int LAYOUT_ITEMPINCHFACECOLOR = 3;

  public static final int LAYOUT_ITEMPINCHFACEITEM = 4;

  public static final int LAYOUT_ITEMPINCHFACETYPE = 5;

  /**
   * Maps R.layout ids to the LAYOUT_ constants above and is sized for the five entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pinch_face_random_vip, LAYOUT_DIALOGPINCHFACERANDOMVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vest_cartoon_face_detail, LAYOUT_FRAGMENTVESTCARTOONFACEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pinch_face_color, LAYOUT_ITEMPINCHFACECOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pinch_face_item, LAYOUT_ITEMPINCHFACEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pinch_face_type, LAYOUT_ITEMPINCHFACETYPE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper is returned as a dependency, so the layouts and variable ids it
    // knows are resolved alongside these.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /** Binding for one of this module's layouts, null for any other layout; a missing or wrong root tag throws. */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An unknown layout id comes back as 0 here, for example a layout from another module, so the
    // method skips the switch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Once the layout id has matched, a root without a tag throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGPINCHFACERANDOMVIP: {
          // The tag must match exactly. A root whose tag names some other layout throws
          // IllegalArgumentException rather than being bound with the wrong class.
          if ("layout/dialog_pinch_face_random_vip_0".equals(tag)) {
            return new DialogPinchFaceRandomVipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pinch_face_random_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVESTCARTOONFACEDETAIL: {
          if ("layout/fragment_vest_cartoon_face_detail_0".equals(tag)) {
            return new FragmentVestCartoonFaceDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vest_cartoon_face_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPINCHFACECOLOR: {
          if ("layout/item_pinch_face_color_0".equals(tag)) {
            return new ItemPinchFaceColorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pinch_face_color is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPINCHFACEITEM: {
          if ("layout/item_pinch_face_item_0".equals(tag)) {
            return new ItemPinchFaceItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pinch_face_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPINCHFACETYPE: {
          if ("layout/item_pinch_face_type_0".equals(tag)) {
            return new ItemPinchFaceTypeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pinch_face_type is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout the first view must carry a tag or this throws. Either way, no binding
      // is built from a view array.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0 rather than throwing.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for any id not listed in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Pairs BR variable ids with their names. For example, 28 turns into "viewModel" and 0 into
     * "_all".
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(16, "onClickClose");
      sKeys.put(18, "onClickGotoVip");
      sKeys.put(25, "page");
      sKeys.put(28, "viewModel");
      sKeys.put(29, "imgBasePrefix");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Holds the reverse of the root tags checked in getDataBinder. For example,
     * getLayoutId("layout/item_pinch_face_item_0") gives R.layout.item_pinch_face_item.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/dialog_pinch_face_random_vip_0", R.layout.dialog_pinch_face_random_vip);
      sKeys.put("layout/fragment_vest_cartoon_face_detail_0", R.layout.fragment_vest_cartoon_face_detail);
      sKeys.put("layout/item_pinch_face_color_0", R.layout.item_pinch_face_color);
      sKeys.put("layout/item_pinch_face_item_0", R.layout.item_pinch_face_item);
      sKeys.put("layout/item_pinch_face_type_0", R.layout.item_pinch_face_type);
    }
  }
}
