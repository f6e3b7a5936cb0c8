/*
 * Maps Android layout resource ids to data binding classes and builds the right binding for an
 * inflated view. getDataBinder first turns a resource id into a dense internal number from 1 to 69
 * through INTERNAL_LAYOUT_ID_LOOKUP. It uses that number to pick one of two switch methods, which
 * check the view's tag string and construct the matching binding. InnerLayoutIdLookup runs the
 * other direction, from tag string back to resource id, for getLayoutId. All tables are static and
 * filled in static initializers, so instances carry no state of their own. Unknown ids come back
 * as null or 0, while a known layout whose view has a missing or mismatched tag throws.
 */
package com.jalrovan.jxtechnology;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrovan.jxtechnology.databinding.ActivityAcademicWeeklyStatisticsBindingImpl;
import com.jalrovan.jxtechnology.databinding.ActivityAddTuanduiPeisonBindingImpl;
import com.jalrovan.jxtechnology.databinding.ActivityBlsjItemBindingImpl;
import com.jalrovan.jxtechnology.databinding.ActivityBlsjygzBindingImpl;
import com.jalrovan.jxtechnology.databinding.ActivityBossBindingImpl;
import com.jalrovan.jxtechnology.databinding.ActivityBossStatisticsBindingImpl;
import com.jalrovan.jxtechnology.databinding.ActivityChooseFwqybsBindingImpl;
import com.jalrovan.jxtechnology.databinding.ActivityChooseFwsBindingImpl;
import com.jalrovan.jxtechnology.databinding.ActivityCplxjgBindingImpl;
import com.jalrovan.jxtechnology.databinding.ActivityCplxsygsBindingImpl;
import com.jalrovan.jxtechnology.databinding.ActivityCplxydBindingImpl;
import com.jalrovan.jxtechnology.databinding.ActivityEnterpriseBindingImpl;
import com.jalrovan.jxtechnology.databinding.ActivityHyzcBindingImpl;
import com.jalrovan.jxtechnology.databinding.ActivityJclctgbfBindingImpl;
import com.jalrovan.jxtechnology.databinding.ActivityJpfxItemBindingImpl;
import com.jalrovan.jxtechnology.databinding.ActivityNewBlsjBindingImpl;
import com.jalrovan.jxtechnology.databinding.ActivityNewHyjlBindingImpl;
import com.jalrovan.jxtechnology.databinding.ActivityNewJpfxBindingImpl;
import com.jalrovan.jxtechnology.databinding.ActivityNewSwbfBindingImpl;
import com.jalrovan.jxtechnology.databinding.ActivityNewWjdyBindingImpl;
import com.jalrovan.jxtechnology.databinding.ActivityNewXxfkBindingImpl;
import com.jalrovan.jxtechnology.databinding.ActivityPersonBindingImpl;
import com.jalrovan.jxtechnology.databinding.ActivityPtxxsjBindingImpl;
import com.jalrovan.jxtechnology.databinding.ActivityPxHyjlBindingImpl;
import com.jalrovan.jxtechnology.databinding.ActivityPxhyItemBindingImpl;
import com.jalrovan.jxtechnology.databinding.ActivityQyztbyjBindingImpl;
import com.jalrovan.jxtechnology.databinding.ActivitySczxdyBindingImpl;
import com.jalrovan.jxtechnology.databinding.ActivitySearchTuanduiPersonBindingImpl;
import com.jalrovan.jxtechnology.databinding.ActivitySjdjpptgzshBindingImpl;
import com.jalrovan.jxtechnology.databinding.ActivitySjgjjxsltBindingImpl;
import com.jalrovan.jxtechnology.databinding.ActivitySjhypxBindingImpl;
import com.jalrovan.jxtechnology.databinding.ActivitySqnyljgqdBindingImpl;
import com.jalrovan.jxtechnology.databinding.ActivitySwbfRwjlItemBindingImpl;
import com.jalrovan.jxtechnology.databinding.ActivitySwbfRwjlListBindingImpl;
import com.jalrovan.jxtechnology.databinding.ActivitySyswtgbfBindingImpl;
import com.jalrovan.jxtechnology.databinding.ActivityTgcxygzbgBindingImpl;
import com.jalrovan.jxtechnology.databinding.ActivityTgfwhzBindingImpl;
import com.jalrovan.jxtechnology.databinding.ActivityTuanduiPersonBindingImpl;
import com.jalrovan.jxtechnology.databinding.ActivityVipAcademicWeeklyStatisticsBindingImpl;
import com.jalrovan.jxtechnology.databinding.ActivityWjdcBindingImpl;
import com.jalrovan.jxtechnology.databinding.ActivityWjdyItemBindingImpl;
import com.jalrovan.jxtechnology.databinding.ActivityXiangmuAddBindingImpl;
import com.jalrovan.jxtechnology.databinding.ActivityXiangmuDetailBindingImpl;
import com.jalrovan.jxtechnology.databinding.ActivityXsxstgBindingImpl;
import com.jalrovan.jxtechnology.databinding.ActivityXxfkItemBindingImpl;
import com.jalrovan.jxtechnology.databinding.ActivityYzxctgbfBindingImpl;
import com.jalrovan.jxtechnology.databinding.ActivityZdjgswbfBindingImpl;
import com.jalrovan.jxtechnology.databinding.ActivityZdrzBindingImpl;
import com.jalrovan.jxtechnology.databinding.ActivityZdzrxkfBindingImpl;
import com.jalrovan.jxtechnology.databinding.ActivityZljblxxfkBindingImpl;
import com.jalrovan.jxtechnology.databinding.ActivityZlxxfkBindingImpl;
import com.jalrovan.jxtechnology.databinding.ActivityZxbgBindingImpl;
import com.jalrovan.jxtechnology.databinding.DialogMyTaskTripBindingImpl;
import com.jalrovan.jxtechnology.databinding.DialogRenzhenErrorBindingImpl;
import com.jalrovan.jxtechnology.databinding.DialogRwjlSlPicBindingImpl;
import com.jalrovan.jxtechnology.databinding.DialogTaskContextBindingImpl;
import com.jalrovan.jxtechnology.databinding.DialogZjjxBindingImpl;
import com.jalrovan.jxtechnology.databinding.LayoutBczlBindingImpl;
import com.jalrovan.jxtechnology.databinding.LayoutBuchongjigouBindingImpl;
import com.jalrovan.jxtechnology.databinding.LayoutCjzpBindingImpl;
import com.jalrovan.jxtechnology.databinding.LayoutLiuliangBindingImpl;
import com.jalrovan.jxtechnology.databinding.LayoutLocationBindingImpl;
import com.jalrovan.jxtechnology.databinding.LayoutPzscBindingImpl;
import com.jalrovan.jxtechnology.databinding.LayoutQymcBindingImpl;
import com.jalrovan.jxtechnology.databinding.LayoutXmzjBindingImpl;
import com.jalrovan.jxtechnology.databinding.LayoutXzfjBindingImpl;
import com.jalrovan.jxtechnology.databinding.MsgDialogNewBindingImpl;
import com.jalrovan.jxtechnology.databinding.TitleRwBindingImpl;
import com.jalrovan.jxtechnology.databinding.TitleWhiteBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The data binding library calls this mapper through the overridden methods below. The private
 * constants and tables have to agree with one another, because one layout is spread over four
 * places: its constant, its INTERNAL_LAYOUT_ID_LOOKUP entry, its case in a dispatch method and its
 * InnerLayoutIdLookup entry.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Each LAYOUT_ constant is an internal number, not a resource id. The numbers run from 1 to 69
   * without gaps. 0 is left unused because SparseIntArray reports a missing key as 0. The number
   * also decides which dispatch method holds its case: (n - 1) / 50 gives 0 for 1 to 50 and 1 for
   * 51 to 69.
   */
  private static final int LAYOUT_ACTIVITYACADEMICWEEKLYSTATISTICS = 1;

  private static final int LAYOUT_ACTIVITYADDTUANDUIPEISON = 2;

  private static final int LAYOUT_ACTIVITYBLSJITEM = 3;

  private static final int LAYOUT_ACTIVITYBLSJYGZ = 4;

  private static final int LAYOUT_ACTIVITYBOSS = 5;

  private static final int LAYOUT_ACTIVITYBOSSSTATISTICS = 6;

  private static final int LAYOUT_ACTIVITYCHOOSEFWQYBS = 7;

  private static final int LAYOUT_ACTIVITYCHOOSEFWS = 8;

  private static final int LAYOUT_ACTIVITYCPLXJG = 9;

  private static final int LAYOUT_ACTIVITYCPLXSYGS = 10;

  private static final int LAYOUT_ACTIVITYCPLXYD = 11;

  private static final int LAYOUT_ACTIVITYENTERPRISE = 12;

  private static final int LAYOUT_ACTIVITYHYZC = 13;

  private static final int LAYOUT_ACTIVITYJCLCTGBF = 14;

  private static final int LAYOUT_ACTIVITYJPFXITEM = 15;

  private static final int LAYOUT_ACTIVITYNEWBLSJ = 16;

  private static final int LAYOUT_ACTIVITYNEWHYJL = 17;

  private static final int LAYOUT_ACTIVITYNEWJPFX = 18;

  private static final int LAYOUT_ACTIVITYNEWSWBF = 19;

  private static final int LAYOUT_ACTIVITYNEWWJDY = 20;

  private static final int LAYOUT_ACTIVITYNEWXXFK = 21;

  private static final int LAYOUT_ACTIVITYPERSON = 22;

  private static final int LAYOUT_ACTIVITYPTXXSJ = 23;

  private static final int LAYOUT_ACTIVITYPXHYJL = 24;

  private static final int LAYOUT_ACTIVITYPXHYITEM = 25;

  private static final int LAYOUT_ACTIVITYQYZTBYJ = 26;

  private static final int LAYOUT_ACTIVITYSCZXDY = 27;

  private static final int LAYOUT_ACTIVITYSEARCHTUANDUIPERSON = 28;

  private static final int LAYOUT_ACTIVITYSJDJPPTGZSH = 29;

  private static final int LAYOUT_ACTIVITYSJGJJXSLT = 30;

  private static final int LAYOUT_ACTIVITYSJHYPX = 31;

  private static final int LAYOUT_ACTIVITYSQNYLJGQD = 32;

  private static final int LAYOUT_ACTIVITYSWBFRWJLITEM = 33;

  private static final int LAYOUT_ACTIVITYSWBFRWJLLIST = 34;

  private static final int LAYOUT_ACTIVITYSYSWTGBF = 35;

  private static final int LAYOUT_ACTIVITYTGCXYGZBG = 36;

  private static final int LAYOUT_ACTIVITYTGFWHZ = 37;

  private static final int LAYOUT_ACTIVITYTUANDUIPERSON = 38;

  private static final int LAYOUT_ACTIVITYVIPACADEMICWEEKLYSTATISTICS = 39;

  private static final int LAYOUT_ACTIVITYWJDC = 40;

  private static final int LAYOUT_ACTIVITYWJDYITEM = 41;

  private static final int LAYOUT_ACTIVITYXIANGMUADD = 42;

  private static final int LAYOUT_ACTIVITYXIANGMUDETAIL = 43;

  private static final int LAYOUT_ACTIVITYXSXSTG = 44;

  private static final int LAYOUT_ACTIVITYXXFKITEM = 45;

  private static final int LAYOUT_ACTIVITYYZXCTGBF = 46;

  private static final int LAYOUT_ACTIVITYZDJGSWBF = 47;

  private static final int LAYOUT_ACTIVITYZDRZ = 48;

  private static final int LAYOUT_ACTIVITYZDZRXKF = 49;

  /**
   * 50 is the last id handled by internalGetViewDataBinding0, since (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ACTIVITYZLJBLXXFK = 50;

  /**
   * 51 is the first id routed to internalGetViewDataBinding1, since (51 - 1) / 50 = 1. If numbers
   * are shifted across this boundary, the matching cases must move between the two methods as
   * well.
   */
  private static final int LAYOUT_ACTIVITYZLXXFK = 51;

  private static final int LAYOUT_ACTIVITYZXBG = 52;

  /**
   * Internal ids 53 to 57 and everything after them fall in internalGetViewDataBinding1. The order
   * of the constants matches the order of the entries in both tables and of the switch cases.
   */
  private static final int LAYOUT_DIALOGMYTASKTRIP = 53;

  private static final int LAYOUT_DIALOGRENZHENERROR = 54;

  private static final int LAYOUT_DIALOGRWJLSLPIC = 55;

  private static final int LAYOUT_DIALOGTASKCONTEXT = 56;

  private static final int LAYOUT_DIALOGZJJX = 57;

  private static final int LAYOUT_LAYOUTBCZL = 58;

  private static final int LAYOUT_LAYOUTBUCHONGJIGOU = 59;

  private static final int LAYOUT_LAYOUTCJZP = 60;

  private static final int LAYOUT_LAYOUTLIULIANG = 61;

  private static final int LAYOUT_LAYOUTLOCATION = 62;

  private static final int LAYOUT_LAYOUTPZSC = 63;

  private static final int LAYOUT_LAYOUTQYMC = 64;

  private static final int LAYOUT_LAYOUTXMZJ = 65;

  private static final int LAYOUT_LAYOUTXZFJ = 66;

  private static final int LAYOUT_MSGDIALOGNEW = 67;

  private static final int LAYOUT_TITLERW = 68;

  /**
   * 69 is the highest internal id and equals the entry count used as the capacity of both tables.
   * A 70th layout would still land in the second dispatch method, since (70 - 1) / 50 = 1. Id 101
   * would give index 2, and that index has no case in getDataBinder.
   */
  private static final int LAYOUT_TITLEWHITE = 69;

  /**
   * Keys are R.layout resource ids and values are the internal numbers above. SparseIntArray.get
   * returns 0 for a key that was never put, and getDataBinder treats that 0 as a layout this
   * mapper does not handle. The argument 69 is only a starting capacity.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(69);

  static {
    // This block runs once when the class loads, before any lookup can happen. A layout left out
    // of this table is reported as unknown even if a dispatch method has a case for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_academic_weekly_statistics, LAYOUT_ACTIVITYACADEMICWEEKLYSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_tuandui_peison, LAYOUT_ACTIVITYADDTUANDUIPEISON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blsj_item, LAYOUT_ACTIVITYBLSJITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blsjygz, LAYOUT_ACTIVITYBLSJYGZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_boss, LAYOUT_ACTIVITYBOSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_boss_statistics, LAYOUT_ACTIVITYBOSSSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_fwqybs, LAYOUT_ACTIVITYCHOOSEFWQYBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_fws, LAYOUT_ACTIVITYCHOOSEFWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cplxjg, LAYOUT_ACTIVITYCPLXJG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cplxsygs, LAYOUT_ACTIVITYCPLXSYGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cplxyd, LAYOUT_ACTIVITYCPLXYD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enterprise, LAYOUT_ACTIVITYENTERPRISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hyzc, LAYOUT_ACTIVITYHYZC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jclctgbf, LAYOUT_ACTIVITYJCLCTGBF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jpfx_item, LAYOUT_ACTIVITYJPFXITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_blsj, LAYOUT_ACTIVITYNEWBLSJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_hyjl, LAYOUT_ACTIVITYNEWHYJL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_jpfx, LAYOUT_ACTIVITYNEWJPFX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_swbf, LAYOUT_ACTIVITYNEWSWBF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_wjdy, LAYOUT_ACTIVITYNEWWJDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_xxfk, LAYOUT_ACTIVITYNEWXXFK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person, LAYOUT_ACTIVITYPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ptxxsj, LAYOUT_ACTIVITYPTXXSJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_px_hyjl, LAYOUT_ACTIVITYPXHYJL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pxhy_item, LAYOUT_ACTIVITYPXHYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qyztbyj, LAYOUT_ACTIVITYQYZTBYJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sczxdy, LAYOUT_ACTIVITYSCZXDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_tuandui_person, LAYOUT_ACTIVITYSEARCHTUANDUIPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sjdjpptgzsh, LAYOUT_ACTIVITYSJDJPPTGZSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sjgjjxslt, LAYOUT_ACTIVITYSJGJJXSLT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sjhypx, LAYOUT_ACTIVITYSJHYPX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sqnyljgqd, LAYOUT_ACTIVITYSQNYLJGQD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_swbf_rwjl_item, LAYOUT_ACTIVITYSWBFRWJLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_swbf_rwjl_list, LAYOUT_ACTIVITYSWBFRWJLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_syswtgbf, LAYOUT_ACTIVITYSYSWTGBF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tgcxygzbg, LAYOUT_ACTIVITYTGCXYGZBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tgfwhz, LAYOUT_ACTIVITYTGFWHZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tuandui_person, LAYOUT_ACTIVITYTUANDUIPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_academic_weekly_statistics, LAYOUT_ACTIVITYVIPACADEMICWEEKLYSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wjdc, LAYOUT_ACTIVITYWJDC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wjdy_item, LAYOUT_ACTIVITYWJDYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xiangmu_add, LAYOUT_ACTIVITYXIANGMUADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xiangmu_detail, LAYOUT_ACTIVITYXIANGMUDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xsxstg, LAYOUT_ACTIVITYXSXSTG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xxfk_item, LAYOUT_ACTIVITYXXFKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yzxctgbf, LAYOUT_ACTIVITYYZXCTGBF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zdjgswbf, LAYOUT_ACTIVITYZDJGSWBF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zdrz, LAYOUT_ACTIVITYZDRZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zdzrxkf, LAYOUT_ACTIVITYZDZRXKF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zljblxxfk, LAYOUT_ACTIVITYZLJBLXXFK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zlxxfk, LAYOUT_ACTIVITYZLXXFK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zxbg, LAYOUT_ACTIVITYZXBG);
    // Dialog, layout_, msg_ and title_ resources are registered the same way as the activity_
    // layouts; neither this table nor the dispatch cases treat them differently.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_my_task_trip, LAYOUT_DIALOGMYTASKTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_renzhen_error, LAYOUT_DIALOGRENZHENERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rwjl_sl_pic, LAYOUT_DIALOGRWJLSLPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_task_context, LAYOUT_DIALOGTASKCONTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_zjjx, LAYOUT_DIALOGZJJX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bczl, LAYOUT_LAYOUTBCZL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_buchongjigou, LAYOUT_LAYOUTBUCHONGJIGOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cjzp, LAYOUT_LAYOUTCJZP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_liuliang, LAYOUT_LAYOUTLIULIANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_location, LAYOUT_LAYOUTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pzsc, LAYOUT_LAYOUTPZSC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_qymc, LAYOUT_LAYOUTQYMC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_xmzj, LAYOUT_LAYOUTXMZJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_xzfj, LAYOUT_LAYOUTXZFJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_dialog_new, LAYOUT_MSGDIALOGNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_rw, LAYOUT_TITLERW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_white, LAYOUT_TITLEWHITE);
  }

  /**
   * Handles internal ids 1 to 50. Each case accepts the view only if its tag equals the exact
   * string for that layout, and then builds the binding from component and view. Any other tag,
   * including a non-String object, makes the case throw IllegalArgumentException naming the layout
   * and quoting the tag it received.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    // The switch runs on the internal number, so the cases never see the raw R.layout value.
    switch(internalId) {
      case  LAYOUT_ACTIVITYACADEMICWEEKLYSTATISTICS: {
        // equals is called on the literal, not on tag, so a null tag gives false and reaches the
        // throw below instead of a NullPointerException.
        if ("layout/activity_academic_weekly_statistics_0".equals(tag)) {
          // component and view arrive unchanged from getDataBinder; this method neither inspects
          // them nor keeps them.
          return new ActivityAcademicWeeklyStatisticsBindingImpl(component, view);
        }
        // Concatenation passes tag through String.valueOf, so a null or non-String tag is printed
        // as text without causing a second error.
        throw new IllegalArgumentException("The tag for activity_academic_weekly_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDTUANDUIPEISON: {
        if ("layout/activity_add_tuandui_peison_0".equals(tag)) {
          return new ActivityAddTuanduiPeisonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_tuandui_peison is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBLSJITEM: {
        // Example: a view whose tag reads "layout/activity_blsj_item_0" gets an
        // ActivityBlsjItemBindingImpl. A view with tag "layout/activity_blsjygz_0" that arrives
        // under this id throws, even though that string belongs to another layout in this mapper.
        if ("layout/activity_blsj_item_0".equals(tag)) {
          return new ActivityBlsjItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_blsj_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBLSJYGZ: {
        if ("layout/activity_blsjygz_0".equals(tag)) {
          return new ActivityBlsjygzBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_blsjygz is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOSS: {
        if ("layout/activity_boss_0".equals(tag)) {
          return new ActivityBossBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_boss is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOSSSTATISTICS: {
        if ("layout/activity_boss_statistics_0".equals(tag)) {
          return new ActivityBossStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_boss_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSEFWQYBS: {
        if ("layout/activity_choose_fwqybs_0".equals(tag)) {
          return new ActivityChooseFwqybsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_fwqybs is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSEFWS: {
        if ("layout/activity_choose_fws_0".equals(tag)) {
          return new ActivityChooseFwsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_fws is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCPLXJG: {
        if ("layout/activity_cplxjg_0".equals(tag)) {
          return new ActivityCplxjgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cplxjg is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCPLXSYGS: {
        if ("layout/activity_cplxsygs_0".equals(tag)) {
          return new ActivityCplxsygsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cplxsygs is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCPLXYD: {
        if ("layout/activity_cplxyd_0".equals(tag)) {
          return new ActivityCplxydBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cplxyd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYENTERPRISE: {
        if ("layout/activity_enterprise_0".equals(tag)) {
          return new ActivityEnterpriseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_enterprise is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHYZC: {
        if ("layout/activity_hyzc_0".equals(tag)) {
          return new ActivityHyzcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hyzc is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJCLCTGBF: {
        if ("layout/activity_jclctgbf_0".equals(tag)) {
          return new ActivityJclctgbfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_jclctgbf is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJPFXITEM: {
        if ("layout/activity_jpfx_item_0".equals(tag)) {
          return new ActivityJpfxItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_jpfx_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWBLSJ: {
        if ("layout/activity_new_blsj_0".equals(tag)) {
          return new ActivityNewBlsjBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_blsj is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWHYJL: {
        if ("layout/activity_new_hyjl_0".equals(tag)) {
          return new ActivityNewHyjlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_hyjl is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWJPFX: {
        if ("layout/activity_new_jpfx_0".equals(tag)) {
          return new ActivityNewJpfxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_jpfx is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWSWBF: {
        if ("layout/activity_new_swbf_0".equals(tag)) {
          return new ActivityNewSwbfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_swbf is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWWJDY: {
        if ("layout/activity_new_wjdy_0".equals(tag)) {
          return new ActivityNewWjdyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_wjdy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWXXFK: {
        if ("layout/activity_new_xxfk_0".equals(tag)) {
          return new ActivityNewXxfkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_xxfk is invalid. Received: " + tag);
      }
      // Each case tests one fixed string, so a layout has exactly one accepted tag. No other
      // spelling or variant is tried.
      case  LAYOUT_ACTIVITYPERSON: {
        if ("layout/activity_person_0".equals(tag)) {
          return new ActivityPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_person is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPTXXSJ: {
        if ("layout/activity_ptxxsj_0".equals(tag)) {
          return new ActivityPtxxsjBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ptxxsj is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPXHYJL: {
        if ("layout/activity_px_hyjl_0".equals(tag)) {
          return new ActivityPxHyjlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_px_hyjl is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPXHYITEM: {
        if ("layout/activity_pxhy_item_0".equals(tag)) {
          return new ActivityPxhyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pxhy_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQYZTBYJ: {
        if ("layout/activity_qyztbyj_0".equals(tag)) {
          return new ActivityQyztbyjBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qyztbyj is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCZXDY: {
        if ("layout/activity_sczxdy_0".equals(tag)) {
          return new ActivitySczxdyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sczxdy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHTUANDUIPERSON: {
        if ("layout/activity_search_tuandui_person_0".equals(tag)) {
          return new ActivitySearchTuanduiPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_tuandui_person is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSJDJPPTGZSH: {
        if ("layout/activity_sjdjpptgzsh_0".equals(tag)) {
          return new ActivitySjdjpptgzshBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sjdjpptgzsh is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSJGJJXSLT: {
        if ("layout/activity_sjgjjxslt_0".equals(tag)) {
          return new ActivitySjgjjxsltBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sjgjjxslt is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSJHYPX: {
        if ("layout/activity_sjhypx_0".equals(tag)) {
          return new ActivitySjhypxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sjhypx is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSQNYLJGQD: {
        if ("layout/activity_sqnyljgqd_0".equals(tag)) {
          return new ActivitySqnyljgqdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sqnyljgqd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSWBFRWJLITEM: {
        if ("layout/activity_swbf_rwjl_item_0".equals(tag)) {
          return new ActivitySwbfRwjlItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_swbf_rwjl_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSWBFRWJLLIST: {
        if ("layout/activity_swbf_rwjl_list_0".equals(tag)) {
          return new ActivitySwbfRwjlListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_swbf_rwjl_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSYSWTGBF: {
        if ("layout/activity_syswtgbf_0".equals(tag)) {
          return new ActivitySyswtgbfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_syswtgbf is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTGCXYGZBG: {
        if ("layout/activity_tgcxygzbg_0".equals(tag)) {
          return new ActivityTgcxygzbgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tgcxygzbg is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTGFWHZ: {
        if ("layout/activity_tgfwhz_0".equals(tag)) {
          return new ActivityTgfwhzBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tgfwhz is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTUANDUIPERSON: {
        if ("layout/activity_tuandui_person_0".equals(tag)) {
          return new ActivityTuanduiPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tuandui_person is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIPACADEMICWEEKLYSTATISTICS: {
        if ("layout/activity_vip_academic_weekly_statistics_0".equals(tag)) {
          return new ActivityVipAcademicWeeklyStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_academic_weekly_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWJDC: {
        if ("layout/activity_wjdc_0".equals(tag)) {
          return new ActivityWjdcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wjdc is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWJDYITEM: {
        if ("layout/activity_wjdy_item_0".equals(tag)) {
          return new ActivityWjdyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wjdy_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYXIANGMUADD: {
        if ("layout/activity_xiangmu_add_0".equals(tag)) {
          return new ActivityXiangmuAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_xiangmu_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYXIANGMUDETAIL: {
        if ("layout/activity_xiangmu_detail_0".equals(tag)) {
          return new ActivityXiangmuDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_xiangmu_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYXSXSTG: {
        if ("layout/activity_xsxstg_0".equals(tag)) {
          return new ActivityXsxstgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_xsxstg is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYXXFKITEM: {
        if ("layout/activity_xxfk_item_0".equals(tag)) {
          return new ActivityXxfkItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_xxfk_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYYZXCTGBF: {
        if ("layout/activity_yzxctgbf_0".equals(tag)) {
          return new ActivityYzxctgbfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_yzxctgbf is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYZDJGSWBF: {
        if ("layout/activity_zdjgswbf_0".equals(tag)) {
          return new ActivityZdjgswbfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zdjgswbf is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYZDRZ: {
        if ("layout/activity_zdrz_0".equals(tag)) {
          return new ActivityZdrzBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zdrz is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYZDZRXKF: {
        if ("layout/activity_zdzrxkf_0".equals(tag)) {
          return new ActivityZdzrxkfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zdzrxkf is invalid. Received: " + tag);
      }
      // Internal id 50 is the last case here. Ids above 50 never reach this switch, because
      // getDataBinder routes them by (id - 1) / 50.
      case  LAYOUT_ACTIVITYZLJBLXXFK: {
        if ("layout/activity_zljblxxfk_0".equals(tag)) {
          return new ActivityZljblxxfkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zljblxxfk is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case above. Through getDataBinder only ids 1 to 50
    // are sent here, and each of them has a case.
    return null;
  }

  /**
   * Handles internal ids 51 to 69 with the same tag check and the same exception as
   * internalGetViewDataBinding0. The cases differ only in the tag string they accept and the
   * binding class they build.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    switch (internalId) {
      // Internal id 51 is the first id past the split. Its case has to live here rather than in
      // the first method, or getDataBinder would never reach it.
      case LAYOUT_ACTIVITYZLXXFK: {
        if ("layout/activity_zlxxfk_0".equals(tag)) {
          return new ActivityZlxxfkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zlxxfk is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYZXBG: {
        if ("layout/activity_zxbg_0".equals(tag)) {
          return new ActivityZxbgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zxbg is invalid. Received: " + tag);
      }
      // Dialog layouts follow the same rule as activity layouts; only the tag string decides
      // whether the view is accepted.
      case  LAYOUT_DIALOGMYTASKTRIP: {
        if ("layout/dialog_my_task_trip_0".equals(tag)) {
          return new DialogMyTaskTripBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_my_task_trip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRENZHENERROR: {
        if ("layout/dialog_renzhen_error_0".equals(tag)) {
          return new DialogRenzhenErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_renzhen_error is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRWJLSLPIC: {
        if ("layout/dialog_rwjl_sl_pic_0".equals(tag)) {
          return new DialogRwjlSlPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rwjl_sl_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTASKCONTEXT: {
        if ("layout/dialog_task_context_0".equals(tag)) {
          return new DialogTaskContextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_context is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGZJJX: {
        if ("layout/dialog_zjjx_0".equals(tag)) {
          return new DialogZjjxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_zjjx is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBCZL: {
        if ("layout/layout_bczl_0".equals(tag)) {
          return new LayoutBczlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bczl is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBUCHONGJIGOU: {
        if ("layout/layout_buchongjigou_0".equals(tag)) {
          return new LayoutBuchongjigouBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_buchongjigou is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCJZP: {
        if ("layout/layout_cjzp_0".equals(tag)) {
          return new LayoutCjzpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cjzp is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLIULIANG: {
        if ("layout/layout_liuliang_0".equals(tag)) {
          return new LayoutLiuliangBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_liuliang is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLOCATION: {
        if ("layout/layout_location_0".equals(tag)) {
          return new LayoutLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_location is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPZSC: {
        if ("layout/layout_pzsc_0".equals(tag)) {
          return new LayoutPzscBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pzsc is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTQYMC: {
        if ("layout/layout_qymc_0".equals(tag)) {
          return new LayoutQymcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_qymc is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTXMZJ: {
        if ("layout/layout_xmzj_0".equals(tag)) {
          return new LayoutXmzjBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_xmzj is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTXZFJ: {
        if ("layout/layout_xzfj_0".equals(tag)) {
          return new LayoutXzfjBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_xzfj is invalid. Received: " + tag);
      }
      // Example: for internal id 67, a view tagged "layout/msg_dialog_new_0" gets a
      // MsgDialogNewBindingImpl, and any other tag throws naming msg_dialog_new.
      case  LAYOUT_MSGDIALOGNEW: {
        if ("layout/msg_dialog_new_0".equals(tag)) {
          return new MsgDialogNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_dialog_new is invalid. Received: " + tag);
      }
      case  LAYOUT_TITLERW: {
        if ("layout/title_rw_0".equals(tag)) {
          return new TitleRwBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_rw is invalid. Received: " + tag);
      }
      // Internal id 69 is the highest id and the last case.
      case  LAYOUT_TITLEWHITE: {
        if ("layout/title_white_0".equals(tag)) {
          return new TitleWhiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_white is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case here. getDataBinder sends only ids 51 to 69 to this
    // method, and each of them has a case.
    return null;
  }

  /**
   * Main entry: turns a layout resource id and an inflated root view into its binding. A layout id
   * missing from INTERNAL_LAYOUT_ID_LOOKUP returns null without touching the view. A known id
   * whose view has no tag throws RuntimeException before any case runs. A known id with the wrong
   * tag throws IllegalArgumentException from a dispatch method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.title_white yields 69. A resource id that was never put in the table
    // yields 0 from SparseIntArray, and the check below sends it straight to the final return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known, so views of unrelated layouts are never
      // required to carry one.
      final Object tag = view.getTag();
      if(tag == null) {
        // This throws a plain RuntimeException, unlike the IllegalArgumentException the dispatch
        // methods throw for a wrong tag. A caller catching only one of the two types will not
        // catch the other.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50 per lookup method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked numbers: id 1 gives (1 - 1) / 50 = 0, id 50 gives 49 / 50 = 0, id 51 gives 50 / 50
      // = 1 and id 69 gives 68 / 50 = 1. Integer division therefore sends 1 to 50 to the first
      // method and 51 to 69 to the second. Any other index falls out of the switch to the return
      // null below.
      switch(methodIndex) {
        case 0: {
          // localizedLayoutId is passed on, not layoutId. The cases switch on internal numbers, so
          // passing the resource id would match no case and return null.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layout ids and for a method index with no case.
    return null;
  }

  /**
   * Overload for a binding spread over several root views. It returns null for a null or empty
   * array and for an unknown layout id. For a known id it requires the first view to carry a tag,
   * throwing if it does not, and then returns null; no binding is built on any path here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check comes first so that views[0] below cannot go out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same lookup as in the single-view overload; 0 means the layout is not one of
    // this mapper's 69.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are never examined.
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null, including a known layout whose first
    // view has a tag.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout id, through InnerLayoutIdLookup.
   * It returns 0 for a null tag and for any string not in the table, so 0 means "unknown" here
   * just as in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 directly, without consulting the table or loading
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // Matching is exact and case-sensitive. "layout/title_white_0" finds R.layout.title_white,
    // while "layout/title_white" without the suffix gets null here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key is turned into 0
    // before the int is returned.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric binding-variable id to its name through InnerBrLookup. Only 0 is registered, so
   * any other id returns null, which is what SparseArray.get gives for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh list on each call, holding one new instance of the library's base adapters
   * DataBinderMapperImpl. That is the only dependency this mapper declares.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The name is fully qualified because the simple name is the same as this class's, so an
    // import of it would clash with the class being declared here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table behind convertBrIdToString. As a nested static class, its
   * initializer runs the first time sKeys is accessed, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // The only entry: id 0 is named "_all".
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-resource-id table behind getLayoutId, loaded on first access like
   * InnerBrLookup. It covers the same 69 layouts as INTERNAL_LAYOUT_ID_LOOKUP but is keyed by tag
   * string. Each key is the same literal that the matching dispatch case compares against.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 69 is an initial capacity, not a limit; HashMap rounds it up to a power of two internally.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(69);

    static {
      // Each key must equal the tag string checked in the matching dispatch case. A layout whose
      // string differed between the two places would be found by getLayoutId but rejected by
      // getDataBinder, or the other way round.
      sKeys.put("layout/activity_academic_weekly_statistics_0", R.layout.activity_academic_weekly_statistics);
      sKeys.put("layout/activity_add_tuandui_peison_0", R.layout.activity_add_tuandui_peison);
      sKeys.put("layout/activity_blsj_item_0", R.layout.activity_blsj_item);
      sKeys.put("layout/activity_blsjygz_0", R.layout.activity_blsjygz);
      sKeys.put("layout/activity_boss_0", R.layout.activity_boss);
      sKeys.put("layout/activity_boss_statistics_0", R.layout.activity_boss_statistics);
      sKeys.put("layout/activity_choose_fwqybs_0", R.layout.activity_choose_fwqybs);
      sKeys.put("layout/activity_choose_fws_0", R.layout.activity_choose_fws);
      sKeys.put("layout/activity_cplxjg_0", R.layout.activity_cplxjg);
      sKeys.put("layout/activity_cplxsygs_0", R.layout.activity_cplxsygs);
      sKeys.put("layout/activity_cplxyd_0", R.layout.activity_cplxyd);
      sKeys.put("layout/activity_enterprise_0", R.layout.activity_enterprise);
      sKeys.put("layout/activity_hyzc_0", R.layout.activity_hyzc);
      sKeys.put("layout/activity_jclctgbf_0", R.layout.activity_jclctgbf);
      sKeys.put("layout/activity_jpfx_item_0", R.layout.activity_jpfx_item);
      sKeys.put("layout/activity_new_blsj_0", R.layout.activity_new_blsj);
      sKeys.put("layout/activity_new_hyjl_0", R.layout.activity_new_hyjl);
      sKeys.put("layout/activity_new_jpfx_0", R.layout.activity_new_jpfx);
      sKeys.put("layout/activity_new_swbf_0", R.layout.activity_new_swbf);
      sKeys.put("layout/activity_new_wjdy_0", R.layout.activity_new_wjdy);
      sKeys.put("layout/activity_new_xxfk_0", R.layout.activity_new_xxfk);
      sKeys.put("layout/activity_person_0", R.layout.activity_person);
      sKeys.put("layout/activity_ptxxsj_0", R.layout.activity_ptxxsj);
      sKeys.put("layout/activity_px_hyjl_0", R.layout.activity_px_hyjl);
      sKeys.put("layout/activity_pxhy_item_0", R.layout.activity_pxhy_item);
      sKeys.put("layout/activity_qyztbyj_0", R.layout.activity_qyztbyj);
      sKeys.put("layout/activity_sczxdy_0", R.layout.activity_sczxdy);
      sKeys.put("layout/activity_search_tuandui_person_0", R.layout.activity_search_tuandui_person);
      sKeys.put("layout/activity_sjdjpptgzsh_0", R.layout.activity_sjdjpptgzsh);
      sKeys.put("layout/activity_sjgjjxslt_0", R.layout.activity_sjgjjxslt);
      sKeys.put("layout/activity_sjhypx_0", R.layout.activity_sjhypx);
      sKeys.put("layout/activity_sqnyljgqd_0", R.layout.activity_sqnyljgqd);
      sKeys.put("layout/activity_swbf_rwjl_item_0", R.layout.activity_swbf_rwjl_item);
      sKeys.put("layout/activity_swbf_rwjl_list_0", R.layout.activity_swbf_rwjl_list);
      sKeys.put("layout/activity_syswtgbf_0", R.layout.activity_syswtgbf);
      sKeys.put("layout/activity_tgcxygzbg_0", R.layout.activity_tgcxygzbg);
      sKeys.put("layout/activity_tgfwhz_0", R.layout.activity_tgfwhz);
      sKeys.put("layout/activity_tuandui_person_0", R.layout.activity_tuandui_person);
      sKeys.put("layout/activity_vip_academic_weekly_statistics_0", R.layout.activity_vip_academic_weekly_statistics);
      sKeys.put("layout/activity_wjdc_0", R.layout.activity_wjdc);
      sKeys.put("layout/activity_wjdy_item_0", R.layout.activity_wjdy_item);
      sKeys.put("layout/activity_xiangmu_add_0", R.layout.activity_xiangmu_add);
      sKeys.put("layout/activity_xiangmu_detail_0", R.layout.activity_xiangmu_detail);
      sKeys.put("layout/activity_xsxstg_0", R.layout.activity_xsxstg);
      sKeys.put("layout/activity_xxfk_item_0", R.layout.activity_xxfk_item);
      sKeys.put("layout/activity_yzxctgbf_0", R.layout.activity_yzxctgbf);
      sKeys.put("layout/activity_zdjgswbf_0", R.layout.activity_zdjgswbf);
      sKeys.put("layout/activity_zdrz_0", R.layout.activity_zdrz);
      sKeys.put("layout/activity_zdzrxkf_0", R.layout.activity_zdzrxkf);
      sKeys.put("layout/activity_zljblxxfk_0", R.layout.activity_zljblxxfk);
      sKeys.put("layout/activity_zlxxfk_0", R.layout.activity_zlxxfk);
      sKeys.put("layout/activity_zxbg_0", R.layout.activity_zxbg);
      sKeys.put("layout/dialog_my_task_trip_0", R.layout.dialog_my_task_trip);
      sKeys.put("layout/dialog_renzhen_error_0", R.layout.dialog_renzhen_error);
      sKeys.put("layout/dialog_rwjl_sl_pic_0", R.layout.dialog_rwjl_sl_pic);
      sKeys.put("layout/dialog_task_context_0", R.layout.dialog_task_context);
      sKeys.put("layout/dialog_zjjx_0", R.layout.dialog_zjjx);
      sKeys.put("layout/layout_bczl_0", R.layout.layout_bczl);
      sKeys.put("layout/layout_buchongjigou_0", R.layout.layout_buchongjigou);
      sKeys.put("layout/layout_cjzp_0", R.layout.layout_cjzp);
      sKeys.put("layout/layout_liuliang_0", R.layout.layout_liuliang);
      sKeys.put("layout/layout_location_0", R.layout.layout_location);
      sKeys.put("layout/layout_pzsc_0", R.layout.layout_pzsc);
      sKeys.put("layout/layout_qymc_0", R.layout.layout_qymc);
      sKeys.put("layout/layout_xmzj_0", R.layout.layout_xmzj);
      sKeys.put("layout/layout_xzfj_0", R.layout.layout_xzfj);
      sKeys.put("layout/msg_dialog_new_0", R.layout.msg_dialog_new);
      sKeys.put("layout/title_rw_0", R.layout.title_rw);
      // The last of the 69 entries, for the same layout as LAYOUT_TITLEWHITE = 69 in the other
      // table.
      sKeys.put("layout/title_white_0", R.layout.title_white);
    }
  }
}
