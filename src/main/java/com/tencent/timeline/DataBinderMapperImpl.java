/*
 * Maps layout resource ids and layout tags to binding classes for fourteen layouts, and binding
 * variable ids to their names. getDataBinder turns a resource id into a small local id through
 * layoutIdsByResId. It then checks the view's tag against the one tag string expected for that
 * layout and constructs the matching binding class. getLayoutId goes the other way, from tag
 * string to resource id, through LayoutNameLookup. The local id constants, the switch cases and
 * the tag strings must agree layout by layout, and collectDependencies lists four further mappers.
 */
package com.tencent.timeline;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.tencent.timeline.databinding.ActivityPoilistBindingImpl;
import com.tencent.timeline.databinding.ActivityTimelinePublishBindingImpl;
import com.tencent.timeline.databinding.FragmentCommentNotifyListBindingImpl;
import com.tencent.timeline.databinding.FragmentFeedBindingImpl;
import com.tencent.timeline.databinding.FragmentFeedsBindingImpl;
import com.tencent.timeline.databinding.LayoutPublishTitleBarBindingImpl;
import com.tencent.timeline.databinding.ListItemCommentBindingImpl;
import com.tencent.timeline.databinding.ListItemCommentNotifyBindingImpl;
import com.tencent.timeline.databinding.ListItemFeedDetailBindingImpl;
import com.tencent.timeline.databinding.ListItemFeedsBasicBindingImpl;
import com.tencent.timeline.databinding.ListItemFeedsBindingImpl;
import com.tencent.timeline.databinding.ListItemHeadBindingImpl;
import com.tencent.timeline.databinding.ListItemInvalidFeedBindingImpl;
import com.tencent.timeline.databinding.ListItemPoiBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 14 and must stay above zero, because getDataBinder reads 0 as "layout
   * not handled here". SparseIntArray.get returns 0 for a missing key. Each value is also the
   * switch label for one layout in getDataBinder.
   */
  private static final int layoutActivityPoilist = 1;
  private static final int layoutActivityTimelinePublish = 2;
  private static final int layoutFragmentCommentNotifyList = 3;
  private static final int layoutFragmentFeed = 4;
  private static final int layoutFragmentFeeds = 5;
  private static final int layoutLayoutPublishTitleBar = 6;
  private static final int layoutListItemComment = 7;
  private static final int layoutListItemCommentNotify = 8;
  private static final int layoutListItemFeedDetail = 9;
  private static final int layoutListItemFeeds = 10;
  private static final int layoutListItemFeedsBasic = 11;
  private static final int layoutListItemHead = 12;
  private static final int layoutListItemInvalidFeed = 13;
  private static final int layoutListItemPoi = 14;

  /**
   * Variable names indexed by binding variable id, read only by convertBrIdToString. As a nested
   * static class, its table is filled when the class is first used, that is, on the first lookup.
   */
  private static class BrIdNames {
    static final SparseArray<String> brNamesById = new SparseArray<>(14);

    static {
      // Id 0 is kept as "_all" and each of ids 1 to 12 names one variable, so the array holds 13
      // entries.
      brNamesById.put(0, "_all");
      brNamesById.put(1, "userViewModel");
      brNamesById.put(2, "data");
      brNamesById.put(3, "rowNum");
      brNamesById.put(4, "colNum");
      brNamesById.put(5, "viewModel");
      brNamesById.put(6, "text");
      brNamesById.put(7, "publishViewModel");
      brNamesById.put(8, "feed");
      brNamesById.put(9, "comment");
      brNamesById.put(10, "commentNotifyItem");
      brNamesById.put(11, "poi");
      brNamesById.put(12, "poiListViewModel");
    }
  }

  /**
   * Maps each tag string to its layout resource id and is read only by getLayoutId; like
   * BrIdNames, it is built on first use. Each key is the tag getDataBinder expects on that
   * layout's view: for example, "layout/list_item_poi_0" maps to
   * ResourceIds.LayoutIds.list_item_poi.
   */
  private static class LayoutNameLookup {
    static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(14);

    static {
      layoutIdsByName.put("layout/activity_poilist_0", ResourceIds.LayoutIds.activity_poilist);
      layoutIdsByName.put("layout/activity_timeline_publish_0", ResourceIds.LayoutIds.activity_timeline_publish);
      layoutIdsByName.put("layout/fragment_comment_notify_list_0", ResourceIds.LayoutIds.fragment_comment_notify_list);
      layoutIdsByName.put("layout/fragment_feed_0", ResourceIds.LayoutIds.fragment_feed);
      layoutIdsByName.put("layout/fragment_feeds_0", ResourceIds.LayoutIds.fragment_feeds);
      layoutIdsByName.put("layout/layout_publish_title_bar_0", ResourceIds.LayoutIds.layout_publish_title_bar);
      layoutIdsByName.put("layout/list_item_comment_0", ResourceIds.LayoutIds.list_item_comment);
      layoutIdsByName.put("layout/list_item_comment_notify_0", ResourceIds.LayoutIds.list_item_comment_notify);
      layoutIdsByName.put("layout/list_item_feed_detail_0", ResourceIds.LayoutIds.list_item_feed_detail);
      layoutIdsByName.put("layout/list_item_feeds_0", ResourceIds.LayoutIds.list_item_feeds);
      layoutIdsByName.put("layout/list_item_feeds_basic_0", ResourceIds.LayoutIds.list_item_feeds_basic);
      layoutIdsByName.put("layout/list_item_head_0", ResourceIds.LayoutIds.list_item_head);
      layoutIdsByName.put("layout/list_item_invalid_feed_0", ResourceIds.LayoutIds.list_item_invalid_feed);
      layoutIdsByName.put("layout/list_item_poi_0", ResourceIds.LayoutIds.list_item_poi);
    }
  }

  /**
   * Maps each resource id to its local id. The table is filled when the outer class is
   * initialized, so it is complete before any getDataBinder call can read it.
   */
  private static final SparseIntArray layoutIdsByResId = new SparseIntArray(14);
  static {
    layoutIdsByResId.put(ResourceIds.LayoutIds.activity_poilist, com.tencent.timeline.DataBinderMapperImpl.layoutActivityPoilist);
    layoutIdsByResId.put(ResourceIds.LayoutIds.activity_timeline_publish, com.tencent.timeline.DataBinderMapperImpl.layoutActivityTimelinePublish);
    layoutIdsByResId.put(ResourceIds.LayoutIds.fragment_comment_notify_list, com.tencent.timeline.DataBinderMapperImpl.layoutFragmentCommentNotifyList);
    layoutIdsByResId.put(ResourceIds.LayoutIds.fragment_feed, com.tencent.timeline.DataBinderMapperImpl.layoutFragmentFeed);
    layoutIdsByResId.put(ResourceIds.LayoutIds.fragment_feeds, com.tencent.timeline.DataBinderMapperImpl.layoutFragmentFeeds);
    layoutIdsByResId.put(ResourceIds.LayoutIds.layout_publish_title_bar, com.tencent.timeline.DataBinderMapperImpl.layoutLayoutPublishTitleBar);
    layoutIdsByResId.put(ResourceIds.LayoutIds.list_item_comment, com.tencent.timeline.DataBinderMapperImpl.layoutListItemComment);
    layoutIdsByResId.put(ResourceIds.LayoutIds.list_item_comment_notify, com.tencent.timeline.DataBinderMapperImpl.layoutListItemCommentNotify);
    layoutIdsByResId.put(ResourceIds.LayoutIds.list_item_feed_detail, com.tencent.timeline.DataBinderMapperImpl.layoutListItemFeedDetail);
    layoutIdsByResId.put(ResourceIds.LayoutIds.list_item_feeds, com.tencent.timeline.DataBinderMapperImpl.layoutListItemFeeds);
    layoutIdsByResId.put(ResourceIds.LayoutIds.list_item_feeds_basic, com.tencent.timeline.DataBinderMapperImpl.layoutListItemFeedsBasic);
    layoutIdsByResId.put(ResourceIds.LayoutIds.list_item_head, com.tencent.timeline.DataBinderMapperImpl.layoutListItemHead);
    layoutIdsByResId.put(ResourceIds.LayoutIds.list_item_invalid_feed, com.tencent.timeline.DataBinderMapperImpl.layoutListItemInvalidFeed);
    layoutIdsByResId.put(ResourceIds.LayoutIds.list_item_poi, com.tencent.timeline.DataBinderMapperImpl.layoutListItemPoi);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: layoutId = ResourceIds.LayoutIds.list_item_poi gives 14. The tag must then equal
    // "layout/list_item_poi_0", and a ListItemPoiBindingImpl is built around the view. A resource
    // id missing from the table gives 0 and falls through to the null return.
    int localizedLayoutId = layoutIdsByResId.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this mapper knows, so an untagged view of an unknown
      // layout still gets null rather than an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, and any other non-null tag throws
      // IllegalArgumentException naming the layout and the tag received. A view inflated from a
      // different layout therefore never gets this layout's binding class.
      switch(localizedLayoutId) {
        case  com.tencent.timeline.DataBinderMapperImpl.layoutActivityPoilist: {
          if ("layout/activity_poilist_0".equals(tag)) {
            return new ActivityPoilistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_poilist is invalid. Received: " + tag);
        }
        case  com.tencent.timeline.DataBinderMapperImpl.layoutActivityTimelinePublish: {
          if ("layout/activity_timeline_publish_0".equals(tag)) {
            return new ActivityTimelinePublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_timeline_publish is invalid. Received: " + tag);
        }
        case  com.tencent.timeline.DataBinderMapperImpl.layoutFragmentCommentNotifyList: {
          if ("layout/fragment_comment_notify_list_0".equals(tag)) {
            return new FragmentCommentNotifyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_comment_notify_list is invalid. Received: " + tag);
        }
        case  com.tencent.timeline.DataBinderMapperImpl.layoutFragmentFeed: {
          if ("layout/fragment_feed_0".equals(tag)) {
            return new FragmentFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feed is invalid. Received: " + tag);
        }
        case  com.tencent.timeline.DataBinderMapperImpl.layoutFragmentFeeds: {
          if ("layout/fragment_feeds_0".equals(tag)) {
            return new FragmentFeedsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feeds is invalid. Received: " + tag);
        }
        case  com.tencent.timeline.DataBinderMapperImpl.layoutLayoutPublishTitleBar: {
          if ("layout/layout_publish_title_bar_0".equals(tag)) {
            return new LayoutPublishTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_publish_title_bar is invalid. Received: " + tag);
        }
        case  com.tencent.timeline.DataBinderMapperImpl.layoutListItemComment: {
          if ("layout/list_item_comment_0".equals(tag)) {
            return new ListItemCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_comment is invalid. Received: " + tag);
        }
        case  com.tencent.timeline.DataBinderMapperImpl.layoutListItemCommentNotify: {
          if ("layout/list_item_comment_notify_0".equals(tag)) {
            return new ListItemCommentNotifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_comment_notify is invalid. Received: " + tag);
        }
        case  com.tencent.timeline.DataBinderMapperImpl.layoutListItemFeedDetail: {
          if ("layout/list_item_feed_detail_0".equals(tag)) {
            return new ListItemFeedDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_feed_detail is invalid. Received: " + tag);
        }
        case  com.tencent.timeline.DataBinderMapperImpl.layoutListItemFeeds: {
          if ("layout/list_item_feeds_0".equals(tag)) {
            return new ListItemFeedsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_feeds is invalid. Received: " + tag);
        }
        case  com.tencent.timeline.DataBinderMapperImpl.layoutListItemFeedsBasic: {
          if ("layout/list_item_feeds_basic_0".equals(tag)) {
            return new ListItemFeedsBasicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_feeds_basic is invalid. Received: " + tag);
        }
        case  com.tencent.timeline.DataBinderMapperImpl.layoutListItemHead: {
          if ("layout/list_item_head_0".equals(tag)) {
            return new ListItemHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_head is invalid. Received: " + tag);
        }
        case  com.tencent.timeline.DataBinderMapperImpl.layoutListItemInvalidFeed: {
          if ("layout/list_item_invalid_feed_0".equals(tag)) {
            return new ListItemInvalidFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_invalid_feed is invalid. Received: " + tag);
        }
        case  com.tencent.timeline.DataBinderMapperImpl.layoutListItemPoi: {
          if ("layout/list_item_poi_0".equals(tag)) {
            return new ListItemPoiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_poi is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for resource ids missing from layoutIdsByResId, since every stored local id has
    // a case that either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdsByResId.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and it must be non-null for a known layout. The switch
      // has no cases, so every layout id ends in the null return unless this tag check throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag absent from LayoutNameLookup both give 0; otherwise the stored resource
    // id is unboxed and returned.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutNameLookup.layoutIdsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Returns null for any id outside 0 to 12 (for example 13), since SparseArray.get yields null
    // for a missing key.
    String tmpVal = BrIdNames.brNamesById.get(id);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list holding fresh instances of four other mappers in a fixed order;
    // the capacity of 4 matches the number added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.tencent.melonteam.basicmodule.DataBinderMapperImpl());
    result.add(new com.tencent.melonteam.richmedia.DataBinderMapperImpl());
    result.add(new com.tencent.melonteam.ui.chatui.DataBinderMapperImpl());
    return result;
  }
}
