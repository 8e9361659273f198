/*
 * Turns an inflated root view and its Android layout resource id into the matching generated
 * binding object. A static SparseIntArray translates each R.layout id into a dense local id from 1
 * to 109. getDataBinder checks the root's tag, sends ids 1 to 50 to bindFirstLayouts and handles
 * 51 to 109 in its own switch. Each case either hands the view to a binding constructor, or
 * collects the layout's views into an array with mapBindings, builds the binding from them and
 * resets its flags and tags. getLayoutId and convertBrIdToString answer reverse lookups from
 * shared tables, and collectDependencies adds one more mapper.
 */
package com.welnoren.chatgpt_openai;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import com.welnoren.chatgpt_openai.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.support.BindingCallback;
import app.support.BrIdLookup;
import app.support.LayoutIdLookup;
import app.support.StringHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.welnoren.chatgpt_openai.base.customview.CenterDrawableTextView;
import com.welnoren.chatgpt_openai.base.customview.CropImageView;
import com.welnoren.chatgpt_openai.base.customview.MarkdownTextviewWriting;
import com.welnoren.chatgpt_openai.base.customview.ToastView;
import com.welnoren.chatgpt_openai.base.widget.CommonCircleLoading;
import com.welnoren.chatgpt_openai.base.widget.ItemSetting;
import com.welnoren.chatgpt_openai.base.widget.header.BaseHeaderView;
import com.welnoren.chatgpt_openai.base.widget.rating.ScaleRatingBar;
import com.welnoren.chatgpt_openai.databinding.ActivityErrorBindingImpl;
import com.welnoren.chatgpt_openai.databinding.ActivityLanguage2BindingImpl;
import com.welnoren.chatgpt_openai.databinding.ActivityLanguageBindingImpl;
import com.welnoren.chatgpt_openai.databinding.ActivityMainBindingImpl;
import com.welnoren.chatgpt_openai.databinding.ActivityNewIap2BindingImpl;
import com.welnoren.chatgpt_openai.databinding.ActivityOnboard2BindingImpl;
import com.welnoren.chatgpt_openai.databinding.ActivityOnboardBindingImpl;
import com.welnoren.chatgpt_openai.databinding.ActivitySaleIapBindingImpl;
import com.welnoren.chatgpt_openai.databinding.ActivitySplashBindingImpl;
import com.welnoren.chatgpt_openai.databinding.BaseFragmentBindingImpl;
import com.welnoren.chatgpt_openai.databinding.BottomSheetChatRewardBindingImpl;
import com.welnoren.chatgpt_openai.databinding.BottomSheetGenerateArtInChatGuideBindingImpl;
import com.welnoren.chatgpt_openai.databinding.BottomSheetReportAiBindingImpl;
import com.welnoren.chatgpt_openai.databinding.ChatImageItemListLeftBindingImpl;
import com.welnoren.chatgpt_openai.databinding.ChatItemListLeftBindingImpl;
import com.welnoren.chatgpt_openai.databinding.ChatItemListRightBindingImpl;
import com.welnoren.chatgpt_openai.databinding.DialogAdvanceSettingBindingImpl;
import com.welnoren.chatgpt_openai.databinding.DialogBottomExitAppBindingImpl;
import com.welnoren.chatgpt_openai.databinding.DialogChatWithTopicBindingImpl;
import com.welnoren.chatgpt_openai.databinding.DialogChooseActionImageBindingImpl;
import com.welnoren.chatgpt_openai.databinding.DialogConfirmDeleteChatBindingImpl;
import com.welnoren.chatgpt_openai.databinding.DialogDeepSeekNoSupportImageBindingImpl;
import com.welnoren.chatgpt_openai.databinding.DialogExigencyUserBindingImpl;
import com.welnoren.chatgpt_openai.databinding.DialogExitAppBindingImpl;
import com.welnoren.chatgpt_openai.databinding.DialogFailArtBindingImpl;
import com.welnoren.chatgpt_openai.databinding.DialogIntroModelGptBindingImpl;
import com.welnoren.chatgpt_openai.databinding.DialogLoadingAdsBindingImpl;
import com.welnoren.chatgpt_openai.databinding.DialogLostInternetBindingImpl;
import com.welnoren.chatgpt_openai.databinding.DialogNotSupportDeviceBindingImpl;
import com.welnoren.chatgpt_openai.databinding.DialogPremiumModelBindingImpl;
import com.welnoren.chatgpt_openai.databinding.DialogRateAppBindingImpl;
import com.welnoren.chatgpt_openai.databinding.DialogRestartAppBindingImpl;
import com.welnoren.chatgpt_openai.databinding.DialogSelectLanguageBindingImpl;
import com.welnoren.chatgpt_openai.databinding.DialogSelectModelGenerateBindingImpl;
import com.welnoren.chatgpt_openai.databinding.DialogStatusSummaryFileBindingImpl;
import com.welnoren.chatgpt_openai.databinding.DialogSuggestWidgetBindingImpl;
import com.welnoren.chatgpt_openai.databinding.DialogSuggestionQuestionBindingImpl;
import com.welnoren.chatgpt_openai.databinding.DialogVoiceBindingImpl;
import com.welnoren.chatgpt_openai.databinding.DialogVoiceErrorBindingImpl;
import com.welnoren.chatgpt_openai.databinding.FragmentAssistantBindingImpl;
import com.welnoren.chatgpt_openai.databinding.FragmentBottomBarFloatingBindingImpl;
import com.welnoren.chatgpt_openai.databinding.FragmentChatBoxBindingImpl;
import com.welnoren.chatgpt_openai.databinding.FragmentChatBoxWithStreamChatBindingImpl;
import com.welnoren.chatgpt_openai.databinding.FragmentChatSummaryFileBindingImpl;
import com.welnoren.chatgpt_openai.databinding.FragmentCropImageBindingImpl;
import com.welnoren.chatgpt_openai.databinding.FragmentDetailFileSummaryBindingImpl;
import com.welnoren.chatgpt_openai.databinding.FragmentGenerateArtBindingImpl;
import com.welnoren.chatgpt_openai.databinding.FragmentGeneratePhotoBindingImpl;
import com.welnoren.chatgpt_openai.databinding.FragmentHistoryBindingImpl;
import com.welnoren.chatgpt_openai.databinding.FragmentHistorySummaryFileBindingImpl;
import com.welnoren.chatgpt_openai.databinding.FragmentHome3BindingImpl;
import com.welnoren.chatgpt_openai.databinding.FragmentHomeArtPageBindingImpl;
import com.welnoren.chatgpt_openai.databinding.FragmentIntroBindingImpl;
import com.welnoren.chatgpt_openai.databinding.FragmentIntroductionBindingImpl;
import com.welnoren.chatgpt_openai.databinding.FragmentListGallaryBindingImpl;
import com.welnoren.chatgpt_openai.databinding.FragmentLostConnectBindingImpl;
import com.welnoren.chatgpt_openai.databinding.FragmentMainBindingImpl;
import com.welnoren.chatgpt_openai.databinding.FragmentMoreStyleArtBindingImpl;
import com.welnoren.chatgpt_openai.databinding.FragmentOcrResultBindingImpl;
import com.welnoren.chatgpt_openai.databinding.FragmentOnboard2BindingImpl;
import com.welnoren.chatgpt_openai.databinding.FragmentOnboard2FirstBindingImpl;
import com.welnoren.chatgpt_openai.databinding.FragmentOnboard2FullAdsBindingImpl;
import com.welnoren.chatgpt_openai.databinding.FragmentOnboard2SecondBindingImpl;
import com.welnoren.chatgpt_openai.databinding.FragmentOnboard2ThirdBindingImpl;
import com.welnoren.chatgpt_openai.databinding.FragmentOnboardBindingImpl;
import com.welnoren.chatgpt_openai.databinding.FragmentOnboardFirstBindingImpl;
import com.welnoren.chatgpt_openai.databinding.FragmentOnboardSecondBindingImpl;
import com.welnoren.chatgpt_openai.databinding.FragmentOnboardThirdBindingImpl;
import com.welnoren.chatgpt_openai.databinding.FragmentResultArtBindingImpl;
import com.welnoren.chatgpt_openai.databinding.FragmentSetWallpaperBindingImpl;
import com.welnoren.chatgpt_openai.databinding.FragmentSummaryFileBindingImpl;
import com.welnoren.chatgpt_openai.databinding.FragmentVoiceBindingImpl;
import com.welnoren.chatgpt_openai.databinding.FragmentWallpapersBindingImpl;
import com.welnoren.chatgpt_openai.databinding.FragmentWidgetBindingImpl;
import com.welnoren.chatgpt_openai.databinding.ItemAspectRatioBindingImpl;
import com.welnoren.chatgpt_openai.databinding.ItemChatHistoryBindingImpl;
import com.welnoren.chatgpt_openai.databinding.ItemDetailSubTopicBindingImpl;
import com.welnoren.chatgpt_openai.databinding.ItemDetailTopicBindingImpl;
import com.welnoren.chatgpt_openai.databinding.ItemExigencyUserBindingImpl;
import com.welnoren.chatgpt_openai.databinding.ItemFirstLanguageBindingImpl;
import com.welnoren.chatgpt_openai.databinding.ItemGalleryBindingImpl;
import com.welnoren.chatgpt_openai.databinding.ItemGenerateModelBindingImpl;
import com.welnoren.chatgpt_openai.databinding.ItemGeneratePhotoBindingImpl;
import com.welnoren.chatgpt_openai.databinding.ItemHistorySummaryBindingImpl;
import com.welnoren.chatgpt_openai.databinding.ItemHomeHistoryChatBindingImpl;
import com.welnoren.chatgpt_openai.databinding.ItemLanguageMetaBindingImpl;
import com.welnoren.chatgpt_openai.databinding.ItemLanguageTestV1BindingImpl;
import com.welnoren.chatgpt_openai.databinding.ItemListCharacterBindingImpl;
import com.welnoren.chatgpt_openai.databinding.ItemNativeAdsBindingImpl;
import com.welnoren.chatgpt_openai.databinding.ItemNativeAdsCenteredBindingImpl;
import com.welnoren.chatgpt_openai.databinding.ItemSelectFieldTopicBindingImpl;
import com.welnoren.chatgpt_openai.databinding.ItemSelectLanguageBindingImpl;
import com.welnoren.chatgpt_openai.databinding.ItemSelectLanguageVoiceBindingImpl;
import com.welnoren.chatgpt_openai.databinding.ItemSettingBindingImpl;
import com.welnoren.chatgpt_openai.databinding.ItemStyleImageArtBindingImpl;
import com.welnoren.chatgpt_openai.databinding.ItemSuggestChatQuestionBinding;
import com.welnoren.chatgpt_openai.databinding.ItemSuggestQuestionBindingImpl;
import com.welnoren.chatgpt_openai.databinding.ItemSuggestTopicBindingImpl;
import com.welnoren.chatgpt_openai.databinding.ItemSummaryFileBindingImpl;
import com.welnoren.chatgpt_openai.databinding.ItemTitleSubTopicBindingImpl;
import com.welnoren.chatgpt_openai.databinding.ItemTopicBindingImpl;
import com.welnoren.chatgpt_openai.databinding.LayoutChatWithTopicBindingImpl;
import com.welnoren.chatgpt_openai.databinding.LayoutCustomTopicBindingImpl;
import com.welnoren.chatgpt_openai.databinding.LayoutDetailImageChatBindingImpl;
import com.welnoren.chatgpt_openai.databinding.LayoutModelGptBinding;
import com.welnoren.chatgpt_openai.databinding.LayoutOptionPayPremiumBindingImpl;
import com.welnoren.chatgpt_openai.databinding.LayoutRewardAdsBindingImpl;
import com.welnoren.chatgpt_openai.databinding.LayoutSelectModelChatBinding;
import com.welnoren.chatgpt_openai.databinding.LayoutTermPolicyBinding;
import com.welnoren.chatgpt_openai.databinding.SettingFragmentBindingImpl;
import com.welnoren.chatgpt_openai.databinding.SuggestListItemBindingImpl;
import com.welnoren.chatgpt_openai.databinding.TopicListItemBindingImpl;
import com.welnoren.chatgpt_openai.databinding.ViewBubbleChatBindingImpl;
import com.welnoren.chatgpt_openai.feature.chat.widget.ControlVoiceView;
import com.welnoren.chatgpt_openai.feature.chat.widget.DetailImageView;
import com.welnoren.chatgpt_openai.feature.chat.widget.LayoutBottomBoxChat;
import com.chatbot.ai.aichat.openaibot.chat.R;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;

import java.util.ArrayList;
import java.util.List;

/**
 * Every field is static, so instances hold no state of their own and the methods can be called on
 * any instance in any order. The only setup is the static block, which runs once when the class is
 * initialized, before any method here can read the table. Each overriding method is final, so a
 * subclass cannot change how a layout is resolved.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run from 1 to 109 with no gaps, one per layout. They start at 1 because the table's
   * get returns 0 for a key it lacks, and getDataBinder treats 0 as unknown. Ids 1 to 50 are bound
   * in bindFirstLayouts and 51 to 109 in getDataBinder. A new layout therefore needs three things:
   * a unique constant, a put in the static block, and a case in whichever of those two methods
   * owns its number.
   */
  private static final int LAYOUT_ACTIVITYERROR = 1;

  private static final int LAYOUT_ACTIVITYLANGUAGE = 2;

  private static final int LAYOUT_ACTIVITYLANGUAGE2 = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYNEWIAP2 = 5;

  private static final int LAYOUT_ACTIVITYONBOARD = 6;

  private static final int LAYOUT_ACTIVITYONBOARD2 = 7;

  private static final int LAYOUT_ACTIVITYSALEIAP = 8;

  private static final int LAYOUT_ACTIVITYSPLASH = 9;

  private static final int LAYOUT_BASEFRAGMENT = 10;

  private static final int LAYOUT_BOTTOMSHEETCHATREWARD = 11;

  private static final int LAYOUT_BOTTOMSHEETGENERATEARTINCHATGUIDE = 12;

  private static final int LAYOUT_BOTTOMSHEETREPORTAI = 13;

  private static final int LAYOUT_CHATIMAGEITEMLISTLEFT = 14;

  private static final int LAYOUT_CHATITEMLISTLEFT = 15;

  private static final int LAYOUT_CHATITEMLISTRIGHT = 16;

  private static final int LAYOUT_DIALOGADVANCESETTING = 17;

  private static final int LAYOUT_DIALOGBOTTOMEXITAPP = 18;

  private static final int LAYOUT_DIALOGCHATWITHTOPIC = 19;

  private static final int LAYOUT_DIALOGCHOOSEACTIONIMAGE = 20;

  private static final int LAYOUT_DIALOGCONFIRMDELETECHAT = 21;

  private static final int LAYOUT_DIALOGDEEPSEEKNOSUPPORTIMAGE = 22;

  private static final int LAYOUT_DIALOGEXIGENCYUSER = 23;

  private static final int LAYOUT_DIALOGEXITAPP = 24;

  private static final int LAYOUT_DIALOGFAILART = 25;

  private static final int LAYOUT_DIALOGINTROMODELGPT = 26;

  private static final int LAYOUT_DIALOGLOADINGADS = 27;

  private static final int LAYOUT_DIALOGLOSTINTERNET = 28;

  private static final int LAYOUT_DIALOGNOTSUPPORTDEVICE = 29;

  private static final int LAYOUT_DIALOGPREMIUMMODEL = 30;

  private static final int LAYOUT_DIALOGRATEAPP = 31;

  private static final int LAYOUT_DIALOGRESTARTAPP = 32;

  private static final int LAYOUT_DIALOGSELECTLANGUAGE = 33;

  private static final int LAYOUT_DIALOGSELECTMODELGENERATE = 34;

  private static final int LAYOUT_DIALOGSTATUSSUMMARYFILE = 35;

  private static final int LAYOUT_DIALOGSUGGESTWIDGET = 36;

  private static final int LAYOUT_DIALOGSUGGESTIONQUESTION = 37;

  private static final int LAYOUT_DIALOGVOICE = 38;

  private static final int LAYOUT_DIALOGVOICEERROR = 39;

  private static final int LAYOUT_FRAGMENTASSISTANT = 40;

  private static final int LAYOUT_FRAGMENTBOTTOMBARFLOATING = 41;

  private static final int LAYOUT_FRAGMENTCHATBOX = 42;

  private static final int LAYOUT_FRAGMENTCHATBOXWITHSTREAMCHAT = 43;

  private static final int LAYOUT_FRAGMENTCHATSUMMARYFILE = 44;

  private static final int LAYOUT_FRAGMENTCROPIMAGE = 45;

  private static final int LAYOUT_FRAGMENTDETAILFILESUMMARY = 46;

  private static final int LAYOUT_FRAGMENTGENERATEART = 47;

  private static final int LAYOUT_FRAGMENTGENERATEPHOTO = 48;

  private static final int LAYOUT_FRAGMENTHISTORY = 49;

  /**
   * 50 is the last id routed to bindFirstLayouts: (50 - 1) / 50 is 0 in integer division.
   */
  private static final int LAYOUT_FRAGMENTHISTORYSUMMARYFILE = 50;

  /**
   * 51 is the first id handled by getDataBinder's own switch: (51 - 1) / 50 is 1, so the split
   * test fails.
   */
  private static final int LAYOUT_FRAGMENTHOME3 = 51;

  private static final int LAYOUT_FRAGMENTHOMEARTPAGE = 52;

  private static final int LAYOUT_FRAGMENTINTRO = 53;

  private static final int LAYOUT_FRAGMENTINTRODUCTION = 54;

  private static final int LAYOUT_FRAGMENTLISTGALLARY = 55;

  private static final int LAYOUT_FRAGMENTLOSTCONNECT = 56;

  private static final int LAYOUT_FRAGMENTMAIN = 57;

  private static final int LAYOUT_FRAGMENTMORESTYLEART = 58;

  private static final int LAYOUT_FRAGMENTOCRRESULT = 59;

  private static final int LAYOUT_FRAGMENTONBOARD = 60;

  private static final int LAYOUT_FRAGMENTONBOARD2 = 61;

  private static final int LAYOUT_FRAGMENTONBOARD2FIRST = 62;

  private static final int LAYOUT_FRAGMENTONBOARD2FULLADS = 63;

  private static final int LAYOUT_FRAGMENTONBOARD2SECOND = 64;

  private static final int LAYOUT_FRAGMENTONBOARD2THIRD = 65;

  private static final int LAYOUT_FRAGMENTONBOARDFIRST = 66;

  private static final int LAYOUT_FRAGMENTONBOARDSECOND = 67;

  private static final int LAYOUT_FRAGMENTONBOARDTHIRD = 68;

  private static final int LAYOUT_FRAGMENTRESULTART = 69;

  private static final int LAYOUT_FRAGMENTSETWALLPAPER = 70;

  private static final int LAYOUT_FRAGMENTSUMMARYFILE = 71;

  private static final int LAYOUT_FRAGMENTVOICE = 72;

  private static final int LAYOUT_FRAGMENTWALLPAPERS = 73;

  private static final int LAYOUT_FRAGMENTWIDGET = 74;

  private static final int LAYOUT_ITEMASPECTRATIO = 75;

  private static final int LAYOUT_ITEMCHATHISTORY = 76;

  private static final int LAYOUT_ITEMDETAILSUBTOPIC = 77;

  private static final int LAYOUT_ITEMDETAILTOPIC = 78;

  private static final int LAYOUT_ITEMEXIGENCYUSER = 79;

  private static final int LAYOUT_ITEMFIRSTLANGUAGE = 80;

  private static final int LAYOUT_ITEMGALLERY = 81;

  private static final int LAYOUT_ITEMGENERATEMODEL = 82;

  private static final int LAYOUT_ITEMGENERATEPHOTO = 83;

  private static final int LAYOUT_ITEMHISTORYSUMMARY = 84;

  private static final int LAYOUT_ITEMHOMEHISTORYCHAT = 85;

  private static final int LAYOUT_ITEMLANGUAGEMETA = 86;

  private static final int LAYOUT_ITEMLANGUAGETESTV1 = 87;

  private static final int LAYOUT_ITEMLISTCHARACTER = 88;

  private static final int LAYOUT_ITEMNATIVEADS = 89;

  private static final int LAYOUT_ITEMNATIVEADSCENTERED = 90;

  private static final int LAYOUT_ITEMSELECTFIELDTOPIC = 91;

  private static final int LAYOUT_ITEMSELECTLANGUAGE = 92;

  private static final int LAYOUT_ITEMSELECTLANGUAGEVOICE = 93;

  private static final int LAYOUT_ITEMSETTING = 94;

  private static final int LAYOUT_ITEMSTYLEIMAGEART = 95;

  private static final int LAYOUT_ITEMSUGGESTQUESTION = 96;

  private static final int LAYOUT_ITEMSUGGESTTOPIC = 97;

  private static final int LAYOUT_ITEMSUMMARYFILE = 98;

  private static final int LAYOUT_ITEMTITLESUBTOPIC = 99;

  private static final int LAYOUT_ITEMTOPIC = 100;

  private static final int LAYOUT_LAYOUTCHATWITHTOPIC = 101;

  private static final int LAYOUT_LAYOUTCUSTOMTOPIC = 102;

  private static final int LAYOUT_LAYOUTDETAILIMAGECHAT = 103;

  private static final int LAYOUT_LAYOUTOPTIONPAYPREMIUM = 104;

  private static final int LAYOUT_LAYOUTREWARDADS = 105;

  private static final int LAYOUT_SETTINGFRAGMENT = 106;

  private static final int LAYOUT_SUGGESTLISTITEM = 107;

  private static final int LAYOUT_TOPICLISTITEM = 108;

  /**
   * 109 is the highest id and equals the initial capacity given to the table below, so the table
   * is sized for every entry from the start.
   */
  private static final int LAYOUT_VIEWBUBBLECHAT = 109;

  /**
   * Keys are R.layout resource ids and values are the local constants above. SparseIntArray.get
   * answers 0 for an absent key, which is why no local constant is 0 and why getDataBinder tests
   * for a value above 0. The field is public, so the same table is seen by any code that reads it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(109);

  static {
    // Each put pairs one layout resource with one local constant. Order does not matter because
    // the table is keyed, and a repeated key would overwrite the earlier value. There are 109
    // puts, one for each constant, so every local id from 1 to 109 is reachable from some resource
    // id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_error, LAYOUT_ACTIVITYERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language2, LAYOUT_ACTIVITYLANGUAGE2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        // The resource name activity_new_iap_2 keeps its underscore before the 2; its case
        // compares against layout/activity_new_iap_2_0 with the same spelling.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_iap_2, LAYOUT_ACTIVITYNEWIAP2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboard, LAYOUT_ACTIVITYONBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboard2, LAYOUT_ACTIVITYONBOARD2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sale_iap, LAYOUT_ACTIVITYSALEIAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_fragment, LAYOUT_BASEFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_chat_reward, LAYOUT_BOTTOMSHEETCHATREWARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_generate_art_in_chat_guide, LAYOUT_BOTTOMSHEETGENERATEARTINCHATGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_report_ai, LAYOUT_BOTTOMSHEETREPORTAI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_image_item_list_left, LAYOUT_CHATIMAGEITEMLISTLEFT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_list_left, LAYOUT_CHATITEMLISTLEFT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_list_right, LAYOUT_CHATITEMLISTRIGHT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_advance_setting, LAYOUT_DIALOGADVANCESETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_exit_app, LAYOUT_DIALOGBOTTOMEXITAPP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chat_with_topic, LAYOUT_DIALOGCHATWITHTOPIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_action_image, LAYOUT_DIALOGCHOOSEACTIONIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_delete_chat, LAYOUT_DIALOGCONFIRMDELETECHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_deep_seek_no_support_image, LAYOUT_DIALOGDEEPSEEKNOSUPPORTIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exigency_user, LAYOUT_DIALOGEXIGENCYUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exit_app, LAYOUT_DIALOGEXITAPP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fail_art, LAYOUT_DIALOGFAILART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_intro_model_gpt, LAYOUT_DIALOGINTROMODELGPT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading_ads, LAYOUT_DIALOGLOADINGADS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lost_internet, LAYOUT_DIALOGLOSTINTERNET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_not_support_device, LAYOUT_DIALOGNOTSUPPORTDEVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_premium_model, LAYOUT_DIALOGPREMIUMMODEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rate_app, LAYOUT_DIALOGRATEAPP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_restart_app, LAYOUT_DIALOGRESTARTAPP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_language, LAYOUT_DIALOGSELECTLANGUAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_model_generate, LAYOUT_DIALOGSELECTMODELGENERATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_status_summary_file, LAYOUT_DIALOGSTATUSSUMMARYFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_suggest_widget, LAYOUT_DIALOGSUGGESTWIDGET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_suggestion_question, LAYOUT_DIALOGSUGGESTIONQUESTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_voice, LAYOUT_DIALOGVOICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_voice_error, LAYOUT_DIALOGVOICEERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_assistant, LAYOUT_FRAGMENTASSISTANT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_bar_floating, LAYOUT_FRAGMENTBOTTOMBARFLOATING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_box, LAYOUT_FRAGMENTCHATBOX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_box_with_stream_chat, LAYOUT_FRAGMENTCHATBOXWITHSTREAMCHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_summary_file, LAYOUT_FRAGMENTCHATSUMMARYFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_crop_image, LAYOUT_FRAGMENTCROPIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_file_summary, LAYOUT_FRAGMENTDETAILFILESUMMARY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_generate_art, LAYOUT_FRAGMENTGENERATEART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_generate_photo, LAYOUT_FRAGMENTGENERATEPHOTO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_summary_file, LAYOUT_FRAGMENTHISTORYSUMMARYFILE);
        // fragment_home_3 maps to 51, the first id that getDataBinder's own switch handles; its
        // case expects the tag layout/fragment_home_3_0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_3, LAYOUT_FRAGMENTHOME3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_art_page, LAYOUT_FRAGMENTHOMEARTPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intro, LAYOUT_FRAGMENTINTRO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_introduction, LAYOUT_FRAGMENTINTRODUCTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_gallary, LAYOUT_FRAGMENTLISTGALLARY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lost_connect, LAYOUT_FRAGMENTLOSTCONNECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more_style_art, LAYOUT_FRAGMENTMORESTYLEART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ocr_result, LAYOUT_FRAGMENTOCRRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboard, LAYOUT_FRAGMENTONBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboard2, LAYOUT_FRAGMENTONBOARD2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboard2_first, LAYOUT_FRAGMENTONBOARD2FIRST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboard2_full_ads, LAYOUT_FRAGMENTONBOARD2FULLADS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboard2_second, LAYOUT_FRAGMENTONBOARD2SECOND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboard2_third, LAYOUT_FRAGMENTONBOARD2THIRD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboard_first, LAYOUT_FRAGMENTONBOARDFIRST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboard_second, LAYOUT_FRAGMENTONBOARDSECOND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboard_third, LAYOUT_FRAGMENTONBOARDTHIRD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_result_art, LAYOUT_FRAGMENTRESULTART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_wallpaper, LAYOUT_FRAGMENTSETWALLPAPER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_summary_file, LAYOUT_FRAGMENTSUMMARYFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voice, LAYOUT_FRAGMENTVOICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallpapers, LAYOUT_FRAGMENTWALLPAPERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_widget, LAYOUT_FRAGMENTWIDGET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_aspect_ratio, LAYOUT_ITEMASPECTRATIO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_history, LAYOUT_ITEMCHATHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_sub_topic, LAYOUT_ITEMDETAILSUBTOPIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_topic, LAYOUT_ITEMDETAILTOPIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exigency_user, LAYOUT_ITEMEXIGENCYUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_first_language, LAYOUT_ITEMFIRSTLANGUAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gallery, LAYOUT_ITEMGALLERY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_generate_model, LAYOUT_ITEMGENERATEMODEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_generate_photo, LAYOUT_ITEMGENERATEPHOTO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_summary, LAYOUT_ITEMHISTORYSUMMARY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_history_chat, LAYOUT_ITEMHOMEHISTORYCHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language_meta, LAYOUT_ITEMLANGUAGEMETA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language_test_v1, LAYOUT_ITEMLANGUAGETESTV1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_character, LAYOUT_ITEMLISTCHARACTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_native_ads, LAYOUT_ITEMNATIVEADS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_native_ads_centered, LAYOUT_ITEMNATIVEADSCENTERED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_field_topic, LAYOUT_ITEMSELECTFIELDTOPIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_language, LAYOUT_ITEMSELECTLANGUAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_language_voice, LAYOUT_ITEMSELECTLANGUAGEVOICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting, LAYOUT_ITEMSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_style_image_art, LAYOUT_ITEMSTYLEIMAGEART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_suggest_question, LAYOUT_ITEMSUGGESTQUESTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_suggest_topic, LAYOUT_ITEMSUGGESTTOPIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_summary_file, LAYOUT_ITEMSUMMARYFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_title_sub_topic, LAYOUT_ITEMTITLESUBTOPIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic, LAYOUT_ITEMTOPIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_with_topic, LAYOUT_LAYOUTCHATWITHTOPIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_topic, LAYOUT_LAYOUTCUSTOMTOPIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_detail_image_chat, LAYOUT_LAYOUTDETAILIMAGECHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_option_pay_premium, LAYOUT_LAYOUTOPTIONPAYPREMIUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reward_ads, LAYOUT_LAYOUTREWARDADS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_fragment, LAYOUT_SETTINGFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.suggest_list_item, LAYOUT_SUGGESTLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.topic_list_item, LAYOUT_TOPICLISTITEM);
        // Last put, for id 109; after it the table holds one key for each of the 109 layouts.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bubble_chat, LAYOUT_VIEWBUBBLECHAT);
  }

  /**
   * Returns the binding for a single inflated root view. The resource id is translated through the
   * table, and three outcomes follow. An unknown id yields null. A registered id whose root has a
   * null tag throws RuntimeException. A tag that is not the exact string expected for that layout
   * throws IllegalArgumentException. For example, R.layout.fragment_home_3 gives 51, the split
   * test keeps it in the switch below, and a root tagged layout/fragment_home_3_0 gets a new
   * FragmentHome3BindingImpl.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId was never put, and that value skips straight to
    // the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only registered layouts, whose local ids are 1 to 109, get past this test.
    if(localizedLayoutId > 0) {
      // The tag is read once and the same object is passed to bindFirstLayouts, so both halves
      // compare the same value.
      final Object tag = view.getTag();
      if(tag == null) {
        // A registered layout must carry a tag on its root, since every case decides by that tag;
        // this fails before any view mapping or binding construction starts.
        throw new RuntimeException("view must have a tag");
      }
      // layouts 1..50 are handled by a separate method
      if ((localizedLayoutId - 1) / 50 == 0) {
        // Integer division picks the range. Id 1 gives 0 / 50 = 0 and id 50 gives 49 / 50 = 0, so
        // both are sent to the helper. Id 51 gives 50 / 50 = 1 and id 109 gives 108 / 50 = 2, so
        // both stay for the switch. The helper's result, binding or exception, is passed on
        // unchanged.
        return bindFirstLayouts(component, view, localizedLayoutId, tag);
      }
      // Covers ids 51 to 109, each exactly once. Every case either returns a binding or throws, so
      // no case falls through into the next.
      switch(localizedLayoutId) {
        // Constructor path: the binding class receives the view and component directly, in the
        // order view then component. None of the flag, tag or invalidate steps used by the mapped
        // cases appear here.
        case  LAYOUT_FRAGMENTHOME3: {
          // Calling equals on the literal rather than on the tag copes with a tag of any type;
          // anything but this exact String fails the test and reaches the throw below.
          if ("layout/fragment_home_3_0".equals(tag)) {
            return new FragmentHome3BindingImpl(view, component);
          }
          // A different tag means the root came from some other layout or was tagged differently.
          // The message is built by StringHelper.withPrefix from the received tag and a fixed text
          // naming this layout.
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for fragment_home_3 is invalid. Received: "));
          }
        case  LAYOUT_FRAGMENTHOMEARTPAGE: {
          if ("layout/fragment_home_art_page_0".equals(tag)) {
            return new FragmentHomeArtPageBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for fragment_home_art_page is invalid. Received: "));
          }
        // fragment_intro (53) and fragment_introduction (54, next case) are separate resources
        // with separate ids, each checked against its own tag.
        case  LAYOUT_FRAGMENTINTRO: {
          if ("layout/fragment_intro_0".equals(tag)) {
            return new FragmentIntroBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for fragment_intro is invalid. Received: "));
          }
        case  LAYOUT_FRAGMENTINTRODUCTION: {
          if ("layout/fragment_introduction_0".equals(tag)) {
            return new FragmentIntroductionBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for fragment_introduction is invalid. Received: "));
          }
        // The resource and the tag both keep the spelling gallary. The check compares exact
        // strings, so renaming the layout in one place only would make this case throw.
        case  LAYOUT_FRAGMENTLISTGALLARY: {
          if ("layout/fragment_list_gallary_0".equals(tag)) {
            return new FragmentListGallaryBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for fragment_list_gallary is invalid. Received: "));
          }
        // Mapped path, described once for the cases that follow the same pattern. mapBindings
        // collects the layout's views into an array, each slot is cast to its view type, selected
        // views go to the binding's constructor, and then the binding's flags and tags are reset
        // before it is returned.
        case  LAYOUT_FRAGMENTLOSTCONNECT: {
          if ("layout/fragment_lost_connect_0".equals(tag)) {
            // The count 6 is one more than the highest slot read below (5). Every mapped case in
            // this class keeps that relation between count and highest index, so a view added to a
            // layout needs both raised together. The last argument is the binding class's
            // sViewsWithIds table.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null,
                FragmentLostConnectBindingImpl.sViewsWithIds);
            // Each cast names the Java type of the view in that slot. If the layout's view at that
            // slot has another type, the cast throws ClassCastException at bind time, so
            // reordering views in the layout means reordering these casts.
            ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
            LottieAnimationView lottieView1 = (LottieAnimationView) bindings[1];
            TextView textView4 = (TextView) bindings[4];
            TextView textView3 = (TextView) bindings[3];
            TextView textView5 = (TextView) bindings[5];
            TextView textView2 = (TextView) bindings[2];
            // Arguments follow the constructor's parameter order, not slot order: here slot 0
            // comes first, then slot 4, then slot 5.
            FragmentLostConnectBindingImpl binding = new FragmentLostConnectBindingImpl(component, view,
                constraintLayout0, textView4, textView5);
            // -1L has all 64 bits set, so every dirty flag the binding tracks is raised before its
            // first evaluation.
            binding.mDirtyFlags = -1L;
            // The root's tag has already served the comparison above, so it is reset to null here.
            // This step must stay after that check, which reads the tag.
            binding.rootLayout.setTag(null);
            // Attaches the new binding to the root view that was passed in.
            binding.setRootTag(view);
            // Called last, once the constructor has run and the flag value and tags are in place.
            binding.invalidateAll();
            return binding;
          }
          // Same failure as in the other cases: the tag did not equal
          // layout/fragment_lost_connect_0.
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for fragment_lost_connect is invalid. Received: "));
          }
        // Constructor path for fragment_main (57), which is distinct from activity_main (4) in the
        // first half.
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for fragment_main is invalid. Received: "));
          }
        // Seven slots. Slots 5 and 6 hold IkmWidgetAdView instances and are passed to the
        // constructor as 6 then 5, followed by the BaseHeaderView at 1, the RecyclerView at 2, the
        // TextView at 3 and the root at 0.
        case  LAYOUT_FRAGMENTMORESTYLEART: {
          if ("layout/fragment_more_style_art_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null,
                FragmentMoreStyleArtBindingImpl.sViewsWithIds);
            IkmWidgetAdView adView6 = (IkmWidgetAdView) bindings[6];
            IkmWidgetAdView adView5 = (IkmWidgetAdView) bindings[5];
            BaseHeaderView headerView1 = (BaseHeaderView) bindings[1];
            RecyclerView recyclerView2 = (RecyclerView) bindings[2];
            TextView textView3 = (TextView) bindings[3];
            ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
            LinearLayout linearLayout4 = (LinearLayout) bindings[4];
            FragmentMoreStyleArtBindingImpl binding = new FragmentMoreStyleArtBindingImpl(component, view,
                adView6, adView5, headerView1, recyclerView2, textView3, constraintLayout0);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for fragment_more_style_art is invalid. Received: "));
          }
        // Nine slots, 0 to 8. Slot 2 is a CropImageView and slot 5 a TextInputEditText. The
        // constructor's arguments run in slot order 6, 2, 0, 3, 7, 4, 5, 1, so a slot change must
        // be matched in this list.
        case  LAYOUT_FRAGMENTOCRRESULT: {
          if ("layout/fragment_ocr_result_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null,
                FragmentOcrResultBindingImpl.sViewsWithIds);
            TextView textView6 = (TextView) bindings[6];
            CropImageView cropImageView2 = (CropImageView) bindings[2];
            ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
            ConstraintLayout constraintLayout3 = (ConstraintLayout) bindings[3];
            LinearLayout linearLayout7 = (LinearLayout) bindings[7];
            ShapeableImageView shapeableImageView4 = (ShapeableImageView) bindings[4];
            TextInputEditText inputEditText5 = (TextInputEditText) bindings[5];
            TextView textView1 = (TextView) bindings[1];
            LottieAnimationView lottieView8 = (LottieAnimationView) bindings[8];
            // Two ConstraintLayout arguments (slots 0 and 3) and two TextView arguments (slots 6
            // and 1) share types. Swapping either pair would still compile but would give the
            // binding the wrong view.
            FragmentOcrResultBindingImpl binding = new FragmentOcrResultBindingImpl(component, view, textView6,
                cropImageView2, constraintLayout0, constraintLayout3, linearLayout7, shapeableImageView4,
                inputEditText5, textView1);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for fragment_ocr_result is invalid. Received: "));
          }
        // Every case in the onboard family, ids 60 to 68, uses the constructor path with its own
        // _0 tag. fragment_onboard and fragment_onboard2 are different layouts, not two forms of
        // one.
        case  LAYOUT_FRAGMENTONBOARD: {
          if ("layout/fragment_onboard_0".equals(tag)) {
            return new FragmentOnboardBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for fragment_onboard is invalid. Received: "));
          }
        case  LAYOUT_FRAGMENTONBOARD2: {
          if ("layout/fragment_onboard2_0".equals(tag)) {
            return new FragmentOnboard2BindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for fragment_onboard2 is invalid. Received: "));
          }
        case  LAYOUT_FRAGMENTONBOARD2FIRST: {
          if ("layout/fragment_onboard2_first_0".equals(tag)) {
            return new FragmentOnboard2FirstBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for fragment_onboard2_first is invalid. Received: "));
          }
        case  LAYOUT_FRAGMENTONBOARD2FULLADS: {
          if ("layout/fragment_onboard2_full_ads_0".equals(tag)) {
            return new FragmentOnboard2FullAdsBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for fragment_onboard2_full_ads is invalid. Received: "));
          }
        case  LAYOUT_FRAGMENTONBOARD2SECOND: {
          if ("layout/fragment_onboard2_second_0".equals(tag)) {
            return new FragmentOnboard2SecondBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for fragment_onboard2_second is invalid. Received: "));
          }
        case  LAYOUT_FRAGMENTONBOARD2THIRD: {
          if ("layout/fragment_onboard2_third_0".equals(tag)) {
            return new FragmentOnboard2ThirdBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for fragment_onboard2_third is invalid. Received: "));
          }
        case  LAYOUT_FRAGMENTONBOARDFIRST: {
          if ("layout/fragment_onboard_first_0".equals(tag)) {
            return new FragmentOnboardFirstBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for fragment_onboard_first is invalid. Received: "));
          }
        case  LAYOUT_FRAGMENTONBOARDSECOND: {
          if ("layout/fragment_onboard_second_0".equals(tag)) {
            return new FragmentOnboardSecondBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for fragment_onboard_second is invalid. Received: "));
          }
        case  LAYOUT_FRAGMENTONBOARDTHIRD: {
          if ("layout/fragment_onboard_third_0".equals(tag)) {
            return new FragmentOnboardThirdBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for fragment_onboard_third is invalid. Received: "));
          }
        // Constructor path; fragment_result_art has its own id (69) and tag.
        case  LAYOUT_FRAGMENTRESULTART: {
          if ("layout/fragment_result_art_0".equals(tag)) {
            return new FragmentResultArtBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for fragment_result_art is invalid. Received: "));
          }
        case  LAYOUT_FRAGMENTSETWALLPAPER: {
          if ("layout/fragment_set_wallpaper_0".equals(tag)) {
            return new FragmentSetWallpaperBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for fragment_set_wallpaper is invalid. Received: "));
          }
        // The largest mapping in getDataBinder: 35 slots, 0 to 34. Several view types repeat
        // (TextView, LinearLayout, RelativeLayout, AppCompatImageView), so only the slot number
        // tells those views apart.
        case  LAYOUT_FRAGMENTSUMMARYFILE: {
          if ("layout/fragment_summary_file_0".equals(tag)) {
            // 35 = 34 + 1, the highest slot read being the FrameLayout at 34.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 35, null,
                FragmentSummaryFileBindingImpl.sViewsWithIds);
            ImageView imageView2 = (ImageView) bindings[2];
            TextView textView3 = (TextView) bindings[3];
            TextView textView21 = (TextView) bindings[21];
            FrameLayout frameLayout34 = (FrameLayout) bindings[34];
            ConstraintLayout constraintLayout16 = (ConstraintLayout) bindings[16];
            // Slot 1 is a NestedScrollView nested under the ConstraintLayout root at slot 0.
            NestedScrollView scrollView1 = (NestedScrollView) bindings[1];
            TextView textView30 = (TextView) bindings[30];
            TextView textView29 = (TextView) bindings[29];
            LottieAnimationView lottieView19 = (LottieAnimationView) bindings[19];
            TextView textView26 = (TextView) bindings[26];
            AppCompatImageView appCompatImageView20 = (AppCompatImageView) bindings[20];
            ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
            RelativeLayout relativeLayout27 = (RelativeLayout) bindings[27];
            AppCompatEditText editText18 = (AppCompatEditText) bindings[18];
            TextView textView28 = (TextView) bindings[28];
            AppCompatImageView appCompatImageView23 = (AppCompatImageView) bindings[23];
            AppCompatImageView appCompatImageView9 = (AppCompatImageView) bindings[9];
            RelativeLayout relativeLayout12 = (RelativeLayout) bindings[12];
            ConstraintLayout constraintLayout17 = (ConstraintLayout) bindings[17];
            LinearLayout linearLayout22 = (LinearLayout) bindings[22];
            LinearLayout linearLayout8 = (LinearLayout) bindings[8];
            LottieAnimationView lottieView32 = (LottieAnimationView) bindings[32];
            RecyclerView recyclerView15 = (RecyclerView) bindings[15];
            RelativeLayout relativeLayout31 = (RelativeLayout) bindings[31];
            TextView textView25 = (TextView) bindings[25];
            TextView textView24 = (TextView) bindings[24];
            TextView textView33 = (TextView) bindings[33];
            TextView textView13 = (TextView) bindings[13];
            TextView textView10 = (TextView) bindings[10];
            TextView textView11 = (TextView) bindings[11];
            AppCompatTextView appCompatTextView14 = (AppCompatTextView) bindings[14];
            TextView textView5 = (TextView) bindings[5];
            TextView textView7 = (TextView) bindings[7];
            LinearLayout linearLayout4 = (LinearLayout) bindings[4];
            LinearLayout linearLayout6 = (LinearLayout) bindings[6];
            // The constructor takes 30 views in its own order, jumping between slots (2, 21, 34,
            // 16, 1, 30, ...). Views of different types in the wrong position would fail to
            // compile, but two TextViews swapped would compile and silently bind the wrong view.
            FragmentSummaryFileBindingImpl binding = new FragmentSummaryFileBindingImpl(component, view,
                imageView2, textView21, frameLayout34, constraintLayout16, scrollView1, textView30, textView29,
                lottieView19, textView26, appCompatImageView20, constraintLayout0, relativeLayout27, editText18,
                textView28, appCompatImageView23, relativeLayout12, constraintLayout17, linearLayout22,
                linearLayout8, lottieView32, recyclerView15, relativeLayout31, textView25, textView24, textView33,
                appCompatTextView14, textView5, textView7, linearLayout4, linearLayout6);
            // Set only after construction, so this value is the one the binding holds when
            // invalidateAll runs below.
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for fragment_summary_file is invalid. Received: "));
          }
        // Constructor path for fragment_voice (72), a separate resource from dialog_voice (38) in
        // the first half.
        case  LAYOUT_FRAGMENTVOICE: {
          if ("layout/fragment_voice_0".equals(tag)) {
            return new FragmentVoiceBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for fragment_voice is invalid. Received: "));
          }
        // Six slots. The view in slot 0 is a NestedScrollView rather than a layout container, and
        // it is the first view handed to the constructor. The clearing step still goes through the
        // binding's rootLayout field.
        case  LAYOUT_FRAGMENTWALLPAPERS: {
          if ("layout/fragment_wallpapers_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null,
                FragmentWallpapersBindingImpl.sViewsWithIds);
            NestedScrollView scrollView0 = (NestedScrollView) bindings[0];
            RecyclerView recyclerView3 = (RecyclerView) bindings[3];
            // Two RecyclerView views at slots 3 and 5 are passed in that order, ahead of the text
            // views at 1 and 2.
            RecyclerView recyclerView5 = (RecyclerView) bindings[5];
            TextView textView1 = (TextView) bindings[1];
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) bindings[2];
            TextView textView4 = (TextView) bindings[4];
            FragmentWallpapersBindingImpl binding = new FragmentWallpapersBindingImpl(component, view,
                scrollView0, recyclerView3, recyclerView5, textView1, appCompatTextView2);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for fragment_wallpapers is invalid. Received: "));
          }
        case  LAYOUT_FRAGMENTWIDGET: {
          if ("layout/fragment_widget_0".equals(tag)) {
            return new FragmentWidgetBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for fragment_widget is invalid. Received: "));
          }
        // Three slots: FrameLayout at 1, ConstraintLayout root at 0, TextView at 2. All three go
        // to the constructor in the order 1, 0, 2.
        case  LAYOUT_ITEMASPECTRATIO: {
          if ("layout/item_aspect_ratio_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
                ItemAspectRatioBindingImpl.sViewsWithIds);
            FrameLayout frameLayout1 = (FrameLayout) bindings[1];
            ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
            TextView textView2 = (TextView) bindings[2];
            ItemAspectRatioBindingImpl binding = new ItemAspectRatioBindingImpl(component, view, frameLayout1,
                constraintLayout0, textView2);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for item_aspect_ratio is invalid. Received: "));
          }
        // Constructor path for item_chat_history (76), distinct from item_home_history_chat (85)
        // further down.
        case  LAYOUT_ITEMCHATHISTORY: {
          if ("layout/item_chat_history_0".equals(tag)) {
            return new ItemChatHistoryBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for item_chat_history is invalid. Received: "));
          }
        // Two slots: the ConstraintLayout root at 0 and a RecyclerView at 1, both handed to the
        // constructor.
        case  LAYOUT_ITEMDETAILSUBTOPIC: {
          if ("layout/item_detail_sub_topic_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
                ItemDetailSubTopicBindingImpl.sViewsWithIds);
            ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
            RecyclerView recyclerView1 = (RecyclerView) bindings[1];
            ItemDetailSubTopicBindingImpl binding = new ItemDetailSubTopicBindingImpl(component, view,
                constraintLayout0, recyclerView1);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for item_detail_sub_topic is invalid. Received: "));
          }
        case  LAYOUT_ITEMDETAILTOPIC: {
          if ("layout/item_detail_topic_0".equals(tag)) {
            return new ItemDetailTopicBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for item_detail_topic is invalid. Received: "));
          }
        // The root in slot 0 is a LinearLayoutCompat. The constructor receives the TextView at 2,
        // the AppCompatImageView at 1 and that root, in that order.
        case  LAYOUT_ITEMEXIGENCYUSER: {
          if ("layout/item_exigency_user_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
                ItemExigencyUserBindingImpl.sViewsWithIds);
            TextView textView2 = (TextView) bindings[2];
            AppCompatImageView appCompatImageView1 = (AppCompatImageView) bindings[1];
            LinearLayoutCompat linearLayoutCompat0 = (LinearLayoutCompat) bindings[0];
            ItemExigencyUserBindingImpl binding = new ItemExigencyUserBindingImpl(component, view, textView2,
                appCompatImageView1, linearLayoutCompat0);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for item_exigency_user is invalid. Received: "));
          }
        // The constructor here takes the component, the view and the literal 0. The array is still
        // needed to reach the root in slot 0, which is cast to LinearLayout to clear its tag. The
        // binding has no rootLayout step.
        case  LAYOUT_ITEMFIRSTLANGUAGE: {
          if ("layout/item_first_language_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
                ItemFirstLanguageBindingImpl.sViewsWithIds);
            AppCompatImageView appCompatImageView3 = (AppCompatImageView) bindings[3];
            AppCompatImageView appCompatImageView1 = (AppCompatImageView) bindings[1];
            TextView textView2 = (TextView) bindings[2];
            ItemFirstLanguageBindingImpl binding = new ItemFirstLanguageBindingImpl(component, view, 0);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for item_first_language is invalid. Received: "));
          }
        // Three slots: ShapeableImageView at 1, ImageView at 2 and ConstraintLayout root at 0,
        // passed in that order.
        case  LAYOUT_ITEMGALLERY: {
          if ("layout/item_gallery_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
                ItemGalleryBindingImpl.sViewsWithIds);
            ShapeableImageView shapeableImageView1 = (ShapeableImageView) bindings[1];
            ImageView imageView2 = (ImageView) bindings[2];
            ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
            ItemGalleryBindingImpl binding = new ItemGalleryBindingImpl(component, view, shapeableImageView1,
                imageView2, constraintLayout0);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for item_gallery is invalid. Received: "));
          }
        // This case reaches the root through slot 0 cast to ConstraintLayout instead of through
        // rootLayout. The cast must match the root's real type or it throws.
        case  LAYOUT_ITEMGENERATEMODEL: {
          if ("layout/item_generate_model_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
                ItemGenerateModelBindingImpl.sViewsWithIds);
            ShapeableImageView shapeableImageView1 = (ShapeableImageView) bindings[1];
            FrameLayout frameLayout2 = (FrameLayout) bindings[2];
            TextView textView4 = (TextView) bindings[4];
            TextView textView3 = (TextView) bindings[3];
            ItemGenerateModelBindingImpl binding = new ItemGenerateModelBindingImpl(component, view,
                shapeableImageView1, frameLayout2, textView4, textView3);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for item_generate_model is invalid. Received: "));
          }
        // Two slots. The constructor receives only the ShapeableImageView at 1, and the root at 0
        // has its tag cleared through a ConstraintLayout cast.
        case  LAYOUT_ITEMGENERATEPHOTO: {
          if ("layout/item_generate_photo_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
                ItemGeneratePhotoBindingImpl.sViewsWithIds);
            ShapeableImageView shapeableImageView1 = (ShapeableImageView) bindings[1];
            ItemGeneratePhotoBindingImpl binding = new ItemGeneratePhotoBindingImpl(component, view,
                shapeableImageView1);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for item_generate_photo is invalid. Received: "));
          }
        // Six slots. Slot 1 is a platform CheckBox and slot 2 a ConstraintLayout that is passed to
        // the constructor, but the tag cleared below is the one on the root at slot 0.
        case  LAYOUT_ITEMHISTORYSUMMARY: {
          if ("layout/item_history_summary_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null,
                ItemHistorySummaryBindingImpl.sViewsWithIds);
            CheckBox checkBox1 = (CheckBox) bindings[1];
            ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[2];
            TextView textView3 = (TextView) bindings[3];
            TextView textView5 = (TextView) bindings[5];
            TextView textView4 = (TextView) bindings[4];
            ItemHistorySummaryBindingImpl binding = new ItemHistorySummaryBindingImpl(component, view, checkBox1,
                constraintLayout2, textView3, textView5, textView4);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for item_history_summary is invalid. Received: "));
          }
        // Same shape as item_first_language: a literal 0 goes to the constructor, and a
        // LinearLayout root at slot 0 is cleared by cast.
        case  LAYOUT_ITEMHOMEHISTORYCHAT: {
          if ("layout/item_home_history_chat_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
                ItemHomeHistoryChatBindingImpl.sViewsWithIds);
            ImageView imageView1 = (ImageView) bindings[1];
            TextView textView2 = (TextView) bindings[2];
            ItemHomeHistoryChatBindingImpl binding = new ItemHomeHistoryChatBindingImpl(component, view, 0);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for item_home_history_chat is invalid. Received: "));
          }
        // item_language_meta and item_language_test_v1 (next case) place the same four view types
        // in the same slots. Their constructors differ: this one takes only the root, while the
        // next takes all four views.
        case  LAYOUT_ITEMLANGUAGEMETA: {
          if ("layout/item_language_meta_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
                ItemLanguageMetaBindingImpl.sViewsWithIds);
            ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
            AppCompatImageView appCompatImageView3 = (AppCompatImageView) bindings[3];
            AppCompatImageView appCompatImageView1 = (AppCompatImageView) bindings[1];
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) bindings[2];
            ItemLanguageMetaBindingImpl binding = new ItemLanguageMetaBindingImpl(component, view,
                constraintLayout0);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for item_language_meta is invalid. Received: "));
          }
        // All four slots go to the constructor in the order 0, 3, 1, 2. The two AppCompatImageView
        // arguments (slots 3 and 1) share a type, so their order is not checked by the compiler.
        case  LAYOUT_ITEMLANGUAGETESTV1: {
          if ("layout/item_language_test_v1_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
                ItemLanguageTestV1BindingImpl.sViewsWithIds);
            ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
            AppCompatImageView appCompatImageView3 = (AppCompatImageView) bindings[3];
            AppCompatImageView appCompatImageView1 = (AppCompatImageView) bindings[1];
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) bindings[2];
            ItemLanguageTestV1BindingImpl binding = new ItemLanguageTestV1BindingImpl(component, view,
                constraintLayout0, appCompatImageView3, appCompatImageView1, appCompatTextView2);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for item_language_test_v1 is invalid. Received: "));
          }
        // Slot 1 holds a second ConstraintLayout inside the root. Only slot 0, the root, has its
        // tag cleared, and the constructor takes the literal 0.
        case  LAYOUT_ITEMLISTCHARACTER: {
          if ("layout/item_list_character_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
                ItemListCharacterBindingImpl.sViewsWithIds);
            ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[1];
            ImageView imageView2 = (ImageView) bindings[2];
            ItemListCharacterBindingImpl binding = new ItemListCharacterBindingImpl(component, view, 0);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for item_list_character is invalid. Received: "));
          }
        // The whole layout is one FrameLayout. A count of 1 and a null id table leave only slot 0,
        // which is read straight from the returned array.
        case  LAYOUT_ITEMNATIVEADS: {
          if ("layout/item_native_ads_0".equals(tag)) {
            FrameLayout frameLayout0 = (FrameLayout) ViewDataBinding.mapBindings(component, view, 1, null,
                null)[0];
            ItemNativeAdsBindingImpl binding = new ItemNativeAdsBindingImpl(component, view, frameLayout0);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for item_native_ads is invalid. Received: "));
          }
        // Constructor path; item_native_ads_centered (90) is a separate layout from
        // item_native_ads (89) above and does no mapping here.
        case  LAYOUT_ITEMNATIVEADSCENTERED: {
          if ("layout/item_native_ads_centered_0".equals(tag)) {
            return new ItemNativeAdsCenteredBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for item_native_ads_centered is invalid. Received: "));
          }
        // Slot 2 is typed as plain View, so any view class in that position passes the cast. The
        // root in slot 0 is a RelativeLayout, cleared by cast.
        case  LAYOUT_ITEMSELECTFIELDTOPIC: {
          if ("layout/item_select_field_topic_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
                ItemSelectFieldTopicBindingImpl.sViewsWithIds);
            View boundView2 = (View) bindings[2];
            TextView textView1 = (TextView) bindings[1];
            ItemSelectFieldTopicBindingImpl binding = new ItemSelectFieldTopicBindingImpl(component, view,
                boundView2);
            binding.mDirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for item_select_field_topic is invalid. Received: "));
          }
        // Slot 1 is an AppCompatCheckBox. The constructor takes slot 2 and then the RelativeLayout
        // root at slot 0, which is later cleared through rootLayout.
        case  LAYOUT_ITEMSELECTLANGUAGE: {
          if ("layout/item_select_language_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
                ItemSelectLanguageBindingImpl.sViewsWithIds);
            View boundView2 = (View) bindings[2];
            RelativeLayout relativeLayout0 = (RelativeLayout) bindings[0];
            AppCompatCheckBox checkBox1 = (AppCompatCheckBox) bindings[1];
            ItemSelectLanguageBindingImpl binding = new ItemSelectLanguageBindingImpl(component, view,
                boundView2, relativeLayout0);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for item_select_language is invalid. Received: "));
          }
        // Three slots with a ConstraintLayout root. The constructor takes the AppCompatImageView
        // at 2 and then the AppCompatTextView at 1.
        case  LAYOUT_ITEMSELECTLANGUAGEVOICE: {
          if ("layout/item_select_language_voice_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
                ItemSelectLanguageVoiceBindingImpl.sViewsWithIds);
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) bindings[2];
            AppCompatTextView appCompatTextView1 = (AppCompatTextView) bindings[1];
            ItemSelectLanguageVoiceBindingImpl binding = new ItemSelectLanguageVoiceBindingImpl(component,
                view, appCompatImageView2, appCompatTextView1);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for item_select_language_voice is invalid. Received: "));
          }
        // Four slots. The two AppCompatImageView views at 1 and 3 go to the constructor in that
        // order, then the TextView at 2.
        case  LAYOUT_ITEMSETTING: {
          if ("layout/item_setting_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
                ItemSettingBindingImpl.sViewsWithIds);
            AppCompatImageView appCompatImageView1 = (AppCompatImageView) bindings[1];
            AppCompatImageView appCompatImageView3 = (AppCompatImageView) bindings[3];
            TextView textView2 = (TextView) bindings[2];
            ItemSettingBindingImpl binding = new ItemSettingBindingImpl(component, view, appCompatImageView1,
                appCompatImageView3, textView2);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for item_setting is invalid. Received: "));
          }
        // Five slots: ShapeableImageView 1, AppCompatImageView 2, FrameLayout 3, TextView 4,
        // passed in slot order, with the ConstraintLayout root at 0 cleared by cast.
        case  LAYOUT_ITEMSTYLEIMAGEART: {
          if ("layout/item_style_image_art_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
                ItemStyleImageArtBindingImpl.sViewsWithIds);
            ShapeableImageView shapeableImageView1 = (ShapeableImageView) bindings[1];
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) bindings[2];
            FrameLayout frameLayout3 = (FrameLayout) bindings[3];
            TextView textView4 = (TextView) bindings[4];
            ItemStyleImageArtBindingImpl binding = new ItemStyleImageArtBindingImpl(component, view,
                shapeableImageView1, appCompatImageView2, frameLayout3, textView4);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for item_style_image_art is invalid. Received: "));
          }
        // Two slots. The root in slot 0 is a LinearLayout, and the only other view is the TextView
        // in slot 1, which is all the constructor receives.
        case  LAYOUT_ITEMSUGGESTQUESTION: {
          if ("layout/item_suggest_question_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
                ItemSuggestQuestionBindingImpl.sViewsWithIds);
            TextView textView1 = (TextView) bindings[1];
            ItemSuggestQuestionBindingImpl binding = new ItemSuggestQuestionBindingImpl(component, view,
                textView1);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for item_suggest_question is invalid. Received: "));
          }
        // Same two-slot shape as the previous case, but this binding is built with the literal 0
        // instead of the TextView.
        case  LAYOUT_ITEMSUGGESTTOPIC: {
          if ("layout/item_suggest_topic_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
                ItemSuggestTopicBindingImpl.sViewsWithIds);
            TextView textView1 = (TextView) bindings[1];
            ItemSuggestTopicBindingImpl binding = new ItemSuggestTopicBindingImpl(component, view, 0);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for item_suggest_topic is invalid. Received: "));
          }
        // Four slots. Two ShapeableImageView views (2 and 1) share a type and are passed in the
        // order 2, then root 0, then 1, then the TextView at 3.
        case  LAYOUT_ITEMSUMMARYFILE: {
          if ("layout/item_summary_file_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
                ItemSummaryFileBindingImpl.sViewsWithIds);
            ShapeableImageView shapeableImageView2 = (ShapeableImageView) bindings[2];
            ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
            ShapeableImageView shapeableImageView1 = (ShapeableImageView) bindings[1];
            TextView textView3 = (TextView) bindings[3];
            ItemSummaryFileBindingImpl binding = new ItemSummaryFileBindingImpl(component, view,
                shapeableImageView2, constraintLayout0, shapeableImageView1, textView3);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for item_summary_file is invalid. Received: "));
          }
        // Three slots. The constructor takes the AppCompatImageView at 2 and then the TextView at
        // 1, and the root at 0 is cleared by cast.
        case  LAYOUT_ITEMTITLESUBTOPIC: {
          if ("layout/item_title_sub_topic_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
                ItemTitleSubTopicBindingImpl.sViewsWithIds);
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) bindings[2];
            TextView textView1 = (TextView) bindings[1];
            ItemTitleSubTopicBindingImpl binding = new ItemTitleSubTopicBindingImpl(component, view,
                appCompatImageView2, textView1);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for item_title_sub_topic is invalid. Received: "));
          }
        // Two slots. The LinearLayout root at 0 and the TextView at 1 both go to the constructor,
        // and the root is cleared through rootLayout.
        case  LAYOUT_ITEMTOPIC: {
          if ("layout/item_topic_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
                ItemTopicBindingImpl.sViewsWithIds);
            LinearLayout linearLayout0 = (LinearLayout) bindings[0];
            TextView textView1 = (TextView) bindings[1];
            ItemTopicBindingImpl binding = new ItemTopicBindingImpl(component, view, linearLayout0, textView1);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for item_topic is invalid. Received: "));
          }
        // Eight slots, including a FlexboxLayout at 6, a TextInputEditText at 5 and a plain View
        // at 2. The constructor takes only the LinearLayout root at 0 and the View at 2.
        case  LAYOUT_LAYOUTCHATWITHTOPIC: {
          if ("layout/layout_chat_with_topic_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null,
                LayoutChatWithTopicBindingImpl.sViewsWithIds);
            LinearLayout linearLayout0 = (LinearLayout) bindings[0];
            TextView textView7 = (TextView) bindings[7];
            TextInputEditText inputEditText5 = (TextInputEditText) bindings[5];
            FlexboxLayout flexboxLayout6 = (FlexboxLayout) bindings[6];
            LinearLayout linearLayout4 = (LinearLayout) bindings[4];
            RelativeLayout relativeLayout1 = (RelativeLayout) bindings[1];
            TextView textView3 = (TextView) bindings[3];
            View boundView2 = (View) bindings[2];
            LayoutChatWithTopicBindingImpl binding = new LayoutChatWithTopicBindingImpl(component, view,
                linearLayout0, boundView2);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for layout_chat_with_topic is invalid. Received: "));
          }
        // Six slots. The constructor takes slots 3, 2 and 1 in that order, and the root at 0 is a
        // ConstraintLayout cleared by cast.
        case  LAYOUT_LAYOUTCUSTOMTOPIC: {
          if ("layout/layout_custom_topic_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null,
                LayoutCustomTopicBindingImpl.sViewsWithIds);
            FlexboxLayout flexboxLayout5 = (FlexboxLayout) bindings[5];
            ImageView imageView4 = (ImageView) bindings[4];
            AppCompatTextView appCompatTextView3 = (AppCompatTextView) bindings[3];
            TextInputEditText inputEditText2 = (TextInputEditText) bindings[2];
            AppCompatTextView appCompatTextView1 = (AppCompatTextView) bindings[1];
            LayoutCustomTopicBindingImpl binding = new LayoutCustomTopicBindingImpl(component, view,
                appCompatTextView3, inputEditText2, appCompatTextView1);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for layout_custom_topic is invalid. Received: "));
          }
        // Six slots. Slot 3 is a PhotoView and slots 4 and 5 are CenterDrawableTextView views. The
        // constructor receives 1, 3, 2, 4, 5, so the two image views at 1 and 2 are not adjacent.
        case  LAYOUT_LAYOUTDETAILIMAGECHAT: {
          if ("layout/layout_detail_image_chat_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null,
                LayoutDetailImageChatBindingImpl.sViewsWithIds);
            AppCompatImageView appCompatImageView1 = (AppCompatImageView) bindings[1];
            PhotoView photoView3 = (PhotoView) bindings[3];
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) bindings[2];
            CenterDrawableTextView centerDrawableTextView4 = (CenterDrawableTextView) bindings[4];
            CenterDrawableTextView centerDrawableTextView5 = (CenterDrawableTextView) bindings[5];
            LayoutDetailImageChatBindingImpl binding = new LayoutDetailImageChatBindingImpl(component, view,
                appCompatImageView1, photoView3, appCompatImageView2, centerDrawableTextView4,
                centerDrawableTextView5);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for layout_detail_image_chat is invalid. Received: "));
          }
        // Six slots. The constructor takes only the ConstraintLayout root at slot 0, which is also
        // the view cleared through rootLayout.
        case  LAYOUT_LAYOUTOPTIONPAYPREMIUM: {
          if ("layout/layout_option_pay_premium_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null,
                LayoutOptionPayPremiumBindingImpl.sViewsWithIds);
            ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[1];
            TextView textView5 = (TextView) bindings[5];
            TextView textView2 = (TextView) bindings[2];
            ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
            TextView textView4 = (TextView) bindings[4];
            TextView textView3 = (TextView) bindings[3];
            LayoutOptionPayPremiumBindingImpl binding = new LayoutOptionPayPremiumBindingImpl(component, view,
                constraintLayout0);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for layout_option_pay_premium is invalid. Received: "));
          }
        // Eight slots with a ConstraintLayout root. The binding is built with the literal 0, and
        // the root at slot 0 is cleared by cast.
        case  LAYOUT_LAYOUTREWARDADS: {
          if ("layout/layout_reward_ads_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null,
                LayoutRewardAdsBindingImpl.sViewsWithIds);
            ConstraintLayout constraintLayout5 = (ConstraintLayout) bindings[5];
            ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[2];
            AppCompatImageView appCompatImageView6 = (AppCompatImageView) bindings[6];
            AppCompatImageView appCompatImageView3 = (AppCompatImageView) bindings[3];
            AppCompatTextView appCompatTextView7 = (AppCompatTextView) bindings[7];
            AppCompatTextView appCompatTextView4 = (AppCompatTextView) bindings[4];
            TextView textView1 = (TextView) bindings[1];
            LayoutRewardAdsBindingImpl binding = new LayoutRewardAdsBindingImpl(component, view, 0);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for layout_reward_ads is invalid. Received: "));
          }
        // 28 slots, 0 to 27. Ten ItemSetting views sit at slots 14, 15 and 19 to 26, and slot 27
        // is a FrameLayout. The root at slot 0 is a ConstraintLayout cleared by cast.
        case  LAYOUT_SETTINGFRAGMENT: {
          if ("layout/setting_fragment_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 28, null,
                SettingFragmentBindingImpl.sViewsWithIds);
            FrameLayout frameLayout27 = (FrameLayout) bindings[27];
            ItemSetting itemSetting20 = (ItemSetting) bindings[20];
            ItemSetting itemSetting21 = (ItemSetting) bindings[21];
            TextView textView1 = (TextView) bindings[1];
            ItemSetting itemSetting23 = (ItemSetting) bindings[23];
            ItemSetting itemSetting15 = (ItemSetting) bindings[15];
            ItemSetting itemSetting26 = (ItemSetting) bindings[26];
            ItemSetting itemSetting24 = (ItemSetting) bindings[24];
            ItemSetting itemSetting14 = (ItemSetting) bindings[14];
            ItemSetting itemSetting22 = (ItemSetting) bindings[22];
            ItemSetting itemSetting25 = (ItemSetting) bindings[25];
            ConstraintLayout constraintLayout4 = (ConstraintLayout) bindings[4];
            ConstraintLayout constraintLayout13 = (ConstraintLayout) bindings[13];
            ConstraintLayout constraintLayout18 = (ConstraintLayout) bindings[18];
            ConstraintLayout constraintLayout3 = (ConstraintLayout) bindings[3];
            AppCompatTextView appCompatTextView6 = (AppCompatTextView) bindings[6];
            TextView textView10 = (TextView) bindings[10];
            TextView textView7 = (TextView) bindings[7];
            TextView textView11 = (TextView) bindings[11];
            TextView textView12 = (TextView) bindings[12];
            TextView textView17 = (TextView) bindings[17];
            TextView textView16 = (TextView) bindings[16];
            ConstraintLayout constraintLayout8 = (ConstraintLayout) bindings[8];
            ItemSetting itemSetting19 = (ItemSetting) bindings[19];
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) bindings[2];
            AppCompatImageView appCompatImageView9 = (AppCompatImageView) bindings[9];
            AppCompatImageView appCompatImageView5 = (AppCompatImageView) bindings[5];
            // The constructor order is frame 27, then ItemSetting 20, 21, 23, 15, 26, 24, 14, 22,
            // 25, and later 19. Swapping two ItemSetting arguments would still compile and hand
            // the binding the wrong view.
            SettingFragmentBindingImpl binding = new SettingFragmentBindingImpl(component, view, frameLayout27,
                itemSetting20, itemSetting21, itemSetting23, itemSetting15, itemSetting26, itemSetting24,
                itemSetting14, itemSetting22, itemSetting25, constraintLayout4, appCompatTextView6, textView7,
                textView16, constraintLayout8, itemSetting19, appCompatImageView2);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for setting_fragment is invalid. Received: "));
          }
        // The root of suggest_list_item is itself a TextView. The single slot, with a count of 1
        // and a null id table, is both the root and the one view handed to the constructor.
        case  LAYOUT_SUGGESTLISTITEM: {
          if ("layout/suggest_list_item_0".equals(tag)) {
            TextView textView0 = (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
            SuggestListItemBindingImpl binding = new SuggestListItemBindingImpl(component, view, textView0);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for suggest_list_item is invalid. Received: "));
          }
        // Five slots with an ImageView at 1 and TextView views at 2 to 4. The binding is built
        // with the literal 0, and the root is cleared by cast.
        case  LAYOUT_TOPICLISTITEM: {
          if ("layout/topic_list_item_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
                TopicListItemBindingImpl.sViewsWithIds);
            ImageView imageView1 = (ImageView) bindings[1];
            TextView textView4 = (TextView) bindings[4];
            TextView textView3 = (TextView) bindings[3];
            TextView textView2 = (TextView) bindings[2];
            TopicListItemBindingImpl binding = new TopicListItemBindingImpl(component, view, 0);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for topic_list_item is invalid. Received: "));
          }
        // Twelve slots, 0 to 11. The constructor takes only the ConstraintLayout root at 0, which
        // is cleared through rootLayout.
        case  LAYOUT_VIEWBUBBLECHAT: {
          if ("layout/view_bubble_chat_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 12, null,
                ViewBubbleChatBindingImpl.sViewsWithIds);
            ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
            TextView textView10 = (TextView) bindings[10];
            ConstraintLayout constraintLayout7 = (ConstraintLayout) bindings[7];
            AppCompatImageView appCompatImageView9 = (AppCompatImageView) bindings[9];
            ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[1];
            TextInputEditText inputEditText8 = (TextInputEditText) bindings[8];
            LinearLayoutCompat linearLayoutCompat4 = (LinearLayoutCompat) bindings[4];
            TextView textView2 = (TextView) bindings[2];
            RecyclerView recyclerView3 = (RecyclerView) bindings[3];
            TextView textView5 = (TextView) bindings[5];
            TextView textView6 = (TextView) bindings[6];
            TextView textView11 = (TextView) bindings[11];
            ViewBubbleChatBindingImpl binding = new ViewBubbleChatBindingImpl(component, view,
                constraintLayout0);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for view_bubble_chat is invalid. Received: "));
          }
      }
    }
    // Reached only when the id was not in the table. Every id from 51 to 109 has a case that
    // returns or throws, and ids 1 to 50 return from the helper call above.
    return null;
  }

  /**
   * Variant for a layout whose inflation produced several root views. It returns null for a null
   * or empty array. For a registered layout it requires a tag on the first root and throws
   * RuntimeException otherwise. Every path that does not throw ends with null, so no layout
   * registered here is bound through this method.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checked before the lookup, so views[0] below is never read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table lookup as the single-view method; an id that is not there skips the tag check
    // entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the other roots are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both registered and unregistered ids end here once the tag test passes.
    return null;
  }

  /**
   * Binds local ids 1 to 50, moved out of getDataBinder's switch. It expects the local id already
   * translated through the table and the tag already read. It does no null check of its own, but a
   * null tag fails every equals and throws IllegalArgumentException. Any id outside 1 to 50, such
   * as 51, matches no case and returns null.
   */
  public static ViewDataBinding bindFirstLayouts(DataBindingComponent component, View view, int localizedLayoutId,
      Object tag) {
    switch(localizedLayoutId) {
        // 17 slots, 0 to 16: a FrameLayout root at 0, a NestedScrollView at 2, a
        // HorizontalScrollView at 13, an EditText at 11 and many TextView views.
        case  LAYOUT_ACTIVITYERROR: {
          if ("layout/activity_error_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 17, null,
                ActivityErrorBindingImpl.sViewsWithIds);
            BaseHeaderView headerView1 = (BaseHeaderView) bindings[1];
            EditText editText11 = (EditText) bindings[11];
            TextView textView12 = (TextView) bindings[12];
            TextView textView6 = (TextView) bindings[6];
            TextView textView8 = (TextView) bindings[8];
            LinearLayout linearLayout7 = (LinearLayout) bindings[7];
            TextView textView9 = (TextView) bindings[9];
            TextView textView5 = (TextView) bindings[5];
            // Two Button views at slots 15 and 16; they are passed to the constructor in that
            // order, between the text views at 5 and 3.
            Button button15 = (Button) bindings[15];
            Button button16 = (Button) bindings[16];
            TextView textView3 = (TextView) bindings[3];
            TextView textView14 = (TextView) bindings[14];
            TextView textView10 = (TextView) bindings[10];
            HorizontalScrollView horizontalScrollView13 = (HorizontalScrollView) bindings[13];
            TextView textView4 = (TextView) bindings[4];
            FrameLayout frameLayout0 = (FrameLayout) bindings[0];
            NestedScrollView scrollView2 = (NestedScrollView) bindings[2];
            ActivityErrorBindingImpl binding = new ActivityErrorBindingImpl(component, view, headerView1,
                editText11, textView8, textView9, textView5, button15, button16, textView3, textView14,
                textView4, frameLayout0);
            // As in every mapped case, the flag value is set after the constructor returns and
            // before invalidateAll.
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for activity_error is invalid. Received: "));
          }
        // The constructor-path activities (ids 2 to 6) each check their own _0 tag.
        // activity_language and activity_language2 are separate resources.
        case  LAYOUT_ACTIVITYLANGUAGE: {
          if ("layout/activity_language_0".equals(tag)) {
            return new ActivityLanguageBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for activity_language is invalid. Received: "));
          }
        case  LAYOUT_ACTIVITYLANGUAGE2: {
          if ("layout/activity_language2_0".equals(tag)) {
            return new ActivityLanguage2BindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for activity_language2 is invalid. Received: "));
          }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for activity_main is invalid. Received: "));
          }
        case  LAYOUT_ACTIVITYNEWIAP2: {
          if ("layout/activity_new_iap_2_0".equals(tag)) {
            return new ActivityNewIap2BindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for activity_new_iap_2 is invalid. Received: "));
          }
        case  LAYOUT_ACTIVITYONBOARD: {
          if ("layout/activity_onboard_0".equals(tag)) {
            return new ActivityOnboardBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for activity_onboard is invalid. Received: "));
          }
        // Three slots. Two FrameLayout views at 2 and 1 are passed to the constructor in that
        // order, and the ConstraintLayout root at 0 is cleared by cast.
        case  LAYOUT_ACTIVITYONBOARD2: {
          if ("layout/activity_onboard2_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
                ActivityOnboard2BindingImpl.sViewsWithIds);
            FrameLayout frameLayout2 = (FrameLayout) bindings[2];
            FrameLayout frameLayout1 = (FrameLayout) bindings[1];
            ActivityOnboard2BindingImpl binding = new ActivityOnboard2BindingImpl(component, view, frameLayout2,
                frameLayout1);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for activity_onboard2 is invalid. Received: "));
          }
        // Eleven slots. Slot 2 holds an included layout, so instead of a cast it gets its own
        // LayoutTermPolicyBinding, and tags are cleared on both slot 0 and slot 1 afterwards.
        case  LAYOUT_ACTIVITYSALEIAP: {
          if ("layout/activity_sale_iap_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 11, null,
                ActivitySaleIapBindingImpl.sViewsWithIds);
            // Read as Object because the included view may be absent from the array.
            Object termPolicyView = bindings[2];
            // A present include is wrapped through LayoutTermPolicyBinding.bind. An absent one
            // passes null to the constructor instead of throwing.
            LayoutTermPolicyBinding termPolicyBinding = termPolicyView != null
                ? LayoutTermPolicyBinding.bind((View) termPolicyView) : null;
            AppCompatImageView appCompatImageView3 = (AppCompatImageView) bindings[3];
            FrameLayout frameLayout6 = (FrameLayout) bindings[6];
            // Slot 10 is a CommonCircleLoading widget; it is cast here like any platform view.
            CommonCircleLoading loadingView10 = (CommonCircleLoading) bindings[10];
            LinearLayoutCompat linearLayoutCompat5 = (LinearLayoutCompat) bindings[5];
            ConstraintLayout constraintLayout9 = (ConstraintLayout) bindings[9];
            View boundView8 = (View) bindings[8];
            AppCompatTextView appCompatTextView4 = (AppCompatTextView) bindings[4];
            AppCompatTextView appCompatTextView7 = (AppCompatTextView) bindings[7];
            ActivitySaleIapBindingImpl binding = new ActivitySaleIapBindingImpl(component, view,
                termPolicyBinding, appCompatImageView3, frameLayout6, linearLayoutCompat5, constraintLayout9,
                boundView8, appCompatTextView4, appCompatTextView7);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            ((LinearLayoutCompat) bindings[1]).setTag(null);
            // Before this, tags were cleared on the ConstraintLayout root at slot 0 and on the
            // LinearLayoutCompat at slot 1.
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for activity_sale_iap is invalid. Received: "));
          }
        // Eight slots with a ConstraintLayout root at 0. The constructor takes the Lottie view at
        // 2, the AppCompatImageView at 5, the FrameLayout at 7 and the root.
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null,
                ActivitySplashBindingImpl.sViewsWithIds);
            LottieAnimationView lottieView2 = (LottieAnimationView) bindings[2];
            AppCompatImageView appCompatImageView5 = (AppCompatImageView) bindings[5];
            LinearLayout linearLayout1 = (LinearLayout) bindings[1];
            FrameLayout frameLayout7 = (FrameLayout) bindings[7];
            ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
            TextView textView6 = (TextView) bindings[6];
            AppCompatTextView appCompatTextView4 = (AppCompatTextView) bindings[4];
            AppCompatTextView appCompatTextView3 = (AppCompatTextView) bindings[3];
            ActivitySplashBindingImpl binding = new ActivitySplashBindingImpl(component, view, lottieView2,
                appCompatImageView5, frameLayout7, constraintLayout0);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for activity_splash is invalid. Received: "));
          }
        // The root in slot 0 is a FrameLayout and slot 1 another FrameLayout. They reach the
        // constructor as slot 1 then slot 0, followed by the ConstraintLayout at 2, so swapping
        // the two frames would compile unnoticed.
        case  LAYOUT_BASEFRAGMENT: {
          if ("layout/base_fragment_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
                BaseFragmentBindingImpl.sViewsWithIds);
            CircularProgressIndicator progressIndicator3 = (CircularProgressIndicator) bindings[3];
            FrameLayout frameLayout1 = (FrameLayout) bindings[1];
            FrameLayout frameLayout0 = (FrameLayout) bindings[0];
            ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[2];
            BaseFragmentBindingImpl binding = new BaseFragmentBindingImpl(component, view, frameLayout1,
                frameLayout0, constraintLayout2);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for base_fragment is invalid. Received: "));
          }
        // Seven slots. CenterDrawableTextView views sit at 5 and 6 and are passed as 6 then 5
        // after the AppCompatTextView at 4.
        case  LAYOUT_BOTTOMSHEETCHATREWARD: {
          if ("layout/bottom_sheet_chat_reward_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null,
                BottomSheetChatRewardBindingImpl.sViewsWithIds);
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) bindings[2];
            AppCompatImageView appCompatImageView1 = (AppCompatImageView) bindings[1];
            ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
            AppCompatTextView appCompatTextView4 = (AppCompatTextView) bindings[4];
            CenterDrawableTextView centerDrawableTextView6 = (CenterDrawableTextView) bindings[6];
            AppCompatTextView appCompatTextView3 = (AppCompatTextView) bindings[3];
            CenterDrawableTextView centerDrawableTextView5 = (CenterDrawableTextView) bindings[5];
            BottomSheetChatRewardBindingImpl binding = new BottomSheetChatRewardBindingImpl(component, view,
                appCompatImageView2, constraintLayout0, appCompatTextView4, centerDrawableTextView6,
                centerDrawableTextView5);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for bottom_sheet_chat_reward is invalid. Received: "));
          }
        // Five slots. The constructor takes the root at 0 and the AppCompatTextView views at 3 and
        // 4.
        case  LAYOUT_BOTTOMSHEETGENERATEARTINCHATGUIDE: {
          if ("layout/bottom_sheet_generate_art_in_chat_guide_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
                BottomSheetGenerateArtInChatGuideBindingImpl.sViewsWithIds);
            AppCompatImageView appCompatImageView1 = (AppCompatImageView) bindings[1];
            ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
            AppCompatTextView appCompatTextView3 = (AppCompatTextView) bindings[3];
            AppCompatTextView appCompatTextView4 = (AppCompatTextView) bindings[4];
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) bindings[2];
            BottomSheetGenerateArtInChatGuideBindingImpl binding = new BottomSheetGenerateArtInChatGuideBindingImpl(
                component, view, constraintLayout0, appCompatTextView3, appCompatTextView4);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for bottom_sheet_generate_art_in_chat_guide is invalid. Received: "));
          }
        // Same slot layout as the previous case, but this constructor also takes the
        // AppCompatTextView at slot 2, after 3 and 4.
        case  LAYOUT_BOTTOMSHEETREPORTAI: {
          if ("layout/bottom_sheet_report_ai_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
                BottomSheetReportAiBindingImpl.sViewsWithIds);
            AppCompatImageView appCompatImageView1 = (AppCompatImageView) bindings[1];
            ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
            AppCompatTextView appCompatTextView3 = (AppCompatTextView) bindings[3];
            AppCompatTextView appCompatTextView4 = (AppCompatTextView) bindings[4];
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) bindings[2];
            BottomSheetReportAiBindingImpl binding = new BottomSheetReportAiBindingImpl(component, view,
                constraintLayout0, appCompatTextView3, appCompatTextView4, appCompatTextView2);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for bottom_sheet_report_ai is invalid. Received: "));
          }
        // Twelve slots. The TextView views at 8 to 11 are passed in the order 9, 8, 11, 10, then
        // the root at 0, so their positions cannot be read from the slot numbers.
        case  LAYOUT_CHATIMAGEITEMLISTLEFT: {
          if ("layout/chat_image_item_list_left_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 12, null,
                ChatImageItemListLeftBindingImpl.sViewsWithIds);
            TextView textView9 = (TextView) bindings[9];
            TextView textView8 = (TextView) bindings[8];
            TextView textView11 = (TextView) bindings[11];
            TextView textView10 = (TextView) bindings[10];
            ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
            AppCompatTextView appCompatTextView4 = (AppCompatTextView) bindings[4];
            ShapeableImageView shapeableImageView5 = (ShapeableImageView) bindings[5];
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) bindings[2];
            LottieAnimationView lottieView6 = (LottieAnimationView) bindings[6];
            LinearLayoutCompat linearLayoutCompat1 = (LinearLayoutCompat) bindings[1];
            AppCompatTextView appCompatTextView7 = (AppCompatTextView) bindings[7];
            AppCompatTextView appCompatTextView3 = (AppCompatTextView) bindings[3];
            ChatImageItemListLeftBindingImpl binding = new ChatImageItemListLeftBindingImpl(component, view,
                textView9, textView8, textView11, textView10, constraintLayout0, appCompatTextView4,
                shapeableImageView5, appCompatImageView2, lottieView6, appCompatTextView7, appCompatTextView3);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for chat_image_item_list_left is invalid. Received: "));
          }
        // Nine slots. Slot 4 is a MarkdownTextviewWriting, a custom view cast like the platform
        // views, and the Lottie view at 1 is passed among the text views.
        case  LAYOUT_CHATITEMLISTLEFT: {
          if ("layout/chat_item_list_left_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null,
                ChatItemListLeftBindingImpl.sViewsWithIds);
            TextView textView6 = (TextView) bindings[6];
            TextView textView5 = (TextView) bindings[5];
            TextView textView7 = (TextView) bindings[7];
            TextView textView8 = (TextView) bindings[8];
            LottieAnimationView lottieView1 = (LottieAnimationView) bindings[1];
            MarkdownTextviewWriting markdownTextView4 = (MarkdownTextviewWriting) bindings[4];
            ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
            AppCompatImageView appCompatImageView3 = (AppCompatImageView) bindings[3];
            LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) bindings[2];
            ChatItemListLeftBindingImpl binding = new ChatItemListLeftBindingImpl(component, view, textView6,
                textView5, textView7, textView8, lottieView1, markdownTextView4, constraintLayout0,
                appCompatImageView3, linearLayoutCompat2);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for chat_item_list_left is invalid. Received: "));
          }
        // Five slots with a ConstraintLayout root cleared by cast. The constructor takes the
        // TextView at 4, the TextView at 1 and the ShapeableImageView at 2.
        case  LAYOUT_CHATITEMLISTRIGHT: {
          if ("layout/chat_item_list_right_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
                ChatItemListRightBindingImpl.sViewsWithIds);
            TextView textView4 = (TextView) bindings[4];
            TextView textView1 = (TextView) bindings[1];
            ShapeableImageView shapeableImageView2 = (ShapeableImageView) bindings[2];
            LinearLayoutCompat linearLayoutCompat3 = (LinearLayoutCompat) bindings[3];
            ChatItemListRightBindingImpl binding = new ChatItemListRightBindingImpl(component, view, textView4,
                textView1, shapeableImageView2);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for chat_item_list_right is invalid. Received: "));
          }
        // 26 slots, 0 to 25. The root at slot 0 is a NestedScrollView, cleared through a cast of
        // that type. The dialog holds two AppCompatSeekBar views (12 and 18), a Switch at 8, an
        // AppCompatCheckBox at 23 and a ToastView at 25.
        case  LAYOUT_DIALOGADVANCESETTING: {
          if ("layout/dialog_advance_setting_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 26, null,
                DialogAdvanceSettingBindingImpl.sViewsWithIds);
            AppCompatCheckBox checkBox23 = (AppCompatCheckBox) bindings[23];
            TextInputEditText inputEditText3 = (TextInputEditText) bindings[3];
            TextInputEditText inputEditText22 = (TextInputEditText) bindings[22];
            FlexboxLayout flexboxLayout4 = (FlexboxLayout) bindings[4];
            ConstraintLayout constraintLayout9 = (ConstraintLayout) bindings[9];
            ConstraintLayout constraintLayout5 = (ConstraintLayout) bindings[5];
            ConstraintLayout constraintLayout15 = (ConstraintLayout) bindings[15];
            AppCompatSeekBar seekBar12 = (AppCompatSeekBar) bindings[12];
            AppCompatSeekBar seekBar18 = (AppCompatSeekBar) bindings[18];
            // Switch here is the android.widget view class imported at the top.
            Switch switchView8 = (Switch) bindings[8];
            TextView textView1 = (TextView) bindings[1];
            ToastView toastView25 = (ToastView) bindings[25];
            AppCompatTextView appCompatTextView14 = (AppCompatTextView) bindings[14];
            AppCompatTextView appCompatTextView13 = (AppCompatTextView) bindings[13];
            AppCompatTextView appCompatTextView11 = (AppCompatTextView) bindings[11];
            TextView textView10 = (TextView) bindings[10];
            TextView textView7 = (TextView) bindings[7];
            TextView textView6 = (TextView) bindings[6];
            TextView textView2 = (TextView) bindings[2];
            TextView textView24 = (TextView) bindings[24];
            TextView textView21 = (TextView) bindings[21];
            TextView textView16 = (TextView) bindings[16];
            AppCompatTextView appCompatTextView20 = (AppCompatTextView) bindings[20];
            AppCompatTextView appCompatTextView19 = (AppCompatTextView) bindings[19];
            AppCompatTextView appCompatTextView17 = (AppCompatTextView) bindings[17];
            DialogAdvanceSettingBindingImpl binding = new DialogAdvanceSettingBindingImpl(component, view,
                checkBox23, inputEditText3, inputEditText22, flexboxLayout4, seekBar12, seekBar18, switchView8,
                toastView25, appCompatTextView14, appCompatTextView13, appCompatTextView11, textView10, textView2,
                textView24, appCompatTextView20, appCompatTextView19, appCompatTextView17);
            binding.mDirtyFlags = -1L;
            ((NestedScrollView) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for dialog_advance_setting is invalid. Received: "));
          }
        // Eight slots with a RelativeLayout root at 0, cleared through rootLayout. An
        // IkmWidgetAdView sits at 3 and a plain View at 1.
        case  LAYOUT_DIALOGBOTTOMEXITAPP: {
          if ("layout/dialog_bottom_exit_app_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null,
                DialogBottomExitAppBindingImpl.sViewsWithIds);
            IkmWidgetAdView adView3 = (IkmWidgetAdView) bindings[3];
            TextView textView7 = (TextView) bindings[7];
            TextView textView6 = (TextView) bindings[6];
            LinearLayout linearLayout2 = (LinearLayout) bindings[2];
            TextView textView5 = (TextView) bindings[5];
            ImageView imageView4 = (ImageView) bindings[4];
            RelativeLayout relativeLayout0 = (RelativeLayout) bindings[0];
            View boundView1 = (View) bindings[1];
            DialogBottomExitAppBindingImpl binding = new DialogBottomExitAppBindingImpl(component, view, adView3,
                textView7, textView6, linearLayout2, imageView4, relativeLayout0, boundView1);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for dialog_bottom_exit_app is invalid. Received: "));
          }
        // Three slots. The binding is built with the literal 0, and the LinearLayout root at 0 is
        // cleared by cast.
        case  LAYOUT_DIALOGCHATWITHTOPIC: {
          if ("layout/dialog_chat_with_topic_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
                DialogChatWithTopicBindingImpl.sViewsWithIds);
            RecyclerView recyclerView2 = (RecyclerView) bindings[2];
            TextView textView1 = (TextView) bindings[1];
            DialogChatWithTopicBindingImpl binding = new DialogChatWithTopicBindingImpl(component, view, 0);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for dialog_chat_with_topic is invalid. Received: "));
          }
        // Constructor path, shared by several dialogs in this method (ids 20 to 22, 24 to 26, 28,
        // 29, 32, 35, 38 and 39), each checking its own _0 tag.
        case  LAYOUT_DIALOGCHOOSEACTIONIMAGE: {
          if ("layout/dialog_choose_action_image_0".equals(tag)) {
            return new DialogChooseActionImageBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for dialog_choose_action_image is invalid. Received: "));
          }
        case  LAYOUT_DIALOGCONFIRMDELETECHAT: {
          if ("layout/dialog_confirm_delete_chat_0".equals(tag)) {
            return new DialogConfirmDeleteChatBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for dialog_confirm_delete_chat is invalid. Received: "));
          }
        case  LAYOUT_DIALOGDEEPSEEKNOSUPPORTIMAGE: {
          if ("layout/dialog_deep_seek_no_support_image_0".equals(tag)) {
            return new DialogDeepSeekNoSupportImageBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for dialog_deep_seek_no_support_image is invalid. Received: "));
          }
        // Five slots with a ConstraintLayout root. All four other views go to the constructor, in
        // the order 3, 2, 4, 1.
        case  LAYOUT_DIALOGEXIGENCYUSER: {
          if ("layout/dialog_exigency_user_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
                DialogExigencyUserBindingImpl.sViewsWithIds);
            AppCompatTextView appCompatTextView3 = (AppCompatTextView) bindings[3];
            RecyclerView recyclerView2 = (RecyclerView) bindings[2];
            FrameLayout frameLayout4 = (FrameLayout) bindings[4];
            AppCompatTextView appCompatTextView1 = (AppCompatTextView) bindings[1];
            DialogExigencyUserBindingImpl binding = new DialogExigencyUserBindingImpl(component, view,
                appCompatTextView3, recyclerView2, frameLayout4, appCompatTextView1);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for dialog_exigency_user is invalid. Received: "));
          }
        case  LAYOUT_DIALOGEXITAPP: {
          if ("layout/dialog_exit_app_0".equals(tag)) {
            return new DialogExitAppBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for dialog_exit_app is invalid. Received: "));
          }
        case  LAYOUT_DIALOGFAILART: {
          if ("layout/dialog_fail_art_0".equals(tag)) {
            return new DialogFailArtBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for dialog_fail_art is invalid. Received: "));
          }
        case  LAYOUT_DIALOGINTROMODELGPT: {
          if ("layout/dialog_intro_model_gpt_0".equals(tag)) {
            return new DialogIntroModelGptBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for dialog_intro_model_gpt is invalid. Received: "));
          }
        // Two slots. A CommonCircleLoading sits at 1, the binding is built with the literal 0, and
        // the root is cleared by cast.
        case  LAYOUT_DIALOGLOADINGADS: {
          if ("layout/dialog_loading_ads_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
                DialogLoadingAdsBindingImpl.sViewsWithIds);
            CommonCircleLoading loadingView1 = (CommonCircleLoading) bindings[1];
            DialogLoadingAdsBindingImpl binding = new DialogLoadingAdsBindingImpl(component, view, 0);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for dialog_loading_ads is invalid. Received: "));
          }
        case  LAYOUT_DIALOGLOSTINTERNET: {
          if ("layout/dialog_lost_internet_0".equals(tag)) {
            return new DialogLostInternetBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for dialog_lost_internet is invalid. Received: "));
          }
        case  LAYOUT_DIALOGNOTSUPPORTDEVICE: {
          if ("layout/dialog_not_support_device_0".equals(tag)) {
            return new DialogNotSupportDeviceBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for dialog_not_support_device is invalid. Received: "));
          }
        // Nine slots, with AppCompatTextView views at 2 to 8. The constructor takes only 7 and
        // then 8.
        case  LAYOUT_DIALOGPREMIUMMODEL: {
          if ("layout/dialog_premium_model_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null,
                DialogPremiumModelBindingImpl.sViewsWithIds);
            AppCompatImageView appCompatImageView1 = (AppCompatImageView) bindings[1];
            AppCompatTextView appCompatTextView7 = (AppCompatTextView) bindings[7];
            AppCompatTextView appCompatTextView8 = (AppCompatTextView) bindings[8];
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) bindings[2];
            AppCompatTextView appCompatTextView3 = (AppCompatTextView) bindings[3];
            AppCompatTextView appCompatTextView4 = (AppCompatTextView) bindings[4];
            AppCompatTextView appCompatTextView5 = (AppCompatTextView) bindings[5];
            AppCompatTextView appCompatTextView6 = (AppCompatTextView) bindings[6];
            DialogPremiumModelBindingImpl binding = new DialogPremiumModelBindingImpl(component, view,
                appCompatTextView7, appCompatTextView8);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for dialog_premium_model is invalid. Received: "));
          }
        // Eight slots. A ScaleRatingBar sits at 4, and the constructor takes the
        // AppCompatImageView at 7, the rating bar and the TextView at 6.
        case  LAYOUT_DIALOGRATEAPP: {
          if ("layout/dialog_rate_app_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null,
                DialogRateAppBindingImpl.sViewsWithIds);
            AppCompatImageView appCompatImageView7 = (AppCompatImageView) bindings[7];
            ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[1];
            ShapeableImageView shapeableImageView2 = (ShapeableImageView) bindings[2];
            ScaleRatingBar ratingBar4 = (ScaleRatingBar) bindings[4];
            TextView textView3 = (TextView) bindings[3];
            TextView textView6 = (TextView) bindings[6];
            TextView textView5 = (TextView) bindings[5];
            DialogRateAppBindingImpl binding = new DialogRateAppBindingImpl(component, view, appCompatImageView7,
                ratingBar4, textView6);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for dialog_rate_app is invalid. Received: "));
          }
        case  LAYOUT_DIALOGRESTARTAPP: {
          if ("layout/dialog_restart_app_0".equals(tag)) {
            return new DialogRestartAppBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for dialog_restart_app is invalid. Received: "));
          }
        // Six slots with a RecyclerView at 3. The binding is built with the literal 0, and the
        // root at 0 is cleared by cast.
        case  LAYOUT_DIALOGSELECTLANGUAGE: {
          if ("layout/dialog_select_language_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null,
                DialogSelectLanguageBindingImpl.sViewsWithIds);
            ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[1];
            RecyclerView recyclerView3 = (RecyclerView) bindings[3];
            TextView textView4 = (TextView) bindings[4];
            TextView textView5 = (TextView) bindings[5];
            TextView textView2 = (TextView) bindings[2];
            DialogSelectLanguageBindingImpl binding = new DialogSelectLanguageBindingImpl(component, view, 0);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for dialog_select_language is invalid. Received: "));
          }
        // Three slots with a LinearLayout root. The constructor takes only the RecyclerView at 2.
        case  LAYOUT_DIALOGSELECTMODELGENERATE: {
          if ("layout/dialog_select_model_generate_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
                DialogSelectModelGenerateBindingImpl.sViewsWithIds);
            RecyclerView recyclerView2 = (RecyclerView) bindings[2];
            AppCompatTextView appCompatTextView1 = (AppCompatTextView) bindings[1];
            DialogSelectModelGenerateBindingImpl binding = new DialogSelectModelGenerateBindingImpl(component,
                view, recyclerView2);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for dialog_select_model_generate is invalid. Received: "));
          }
        case  LAYOUT_DIALOGSTATUSSUMMARYFILE: {
          if ("layout/dialog_status_summary_file_0".equals(tag)) {
            return new DialogStatusSummaryFileBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for dialog_status_summary_file is invalid. Received: "));
          }
        // Three slots with a ConstraintLayout root. The binding is built with the literal 0.
        case  LAYOUT_DIALOGSUGGESTWIDGET: {
          if ("layout/dialog_suggest_widget_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
                DialogSuggestWidgetBindingImpl.sViewsWithIds);
            LinearLayout linearLayout2 = (LinearLayout) bindings[2];
            ImageView imageView1 = (ImageView) bindings[1];
            DialogSuggestWidgetBindingImpl binding = new DialogSuggestWidgetBindingImpl(component, view, 0);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for dialog_suggest_widget is invalid. Received: "));
          }
        // Same three-slot shape as dialog_select_model_generate: LinearLayout root, RecyclerView
        // at 2 passed to the constructor.
        case  LAYOUT_DIALOGSUGGESTIONQUESTION: {
          if ("layout/dialog_suggestion_question_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
                DialogSuggestionQuestionBindingImpl.sViewsWithIds);
            RecyclerView recyclerView2 = (RecyclerView) bindings[2];
            TextView textView1 = (TextView) bindings[1];
            DialogSuggestionQuestionBindingImpl binding = new DialogSuggestionQuestionBindingImpl(component,
                view, recyclerView2);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for dialog_suggestion_question is invalid. Received: "));
          }
        case  LAYOUT_DIALOGVOICE: {
          if ("layout/dialog_voice_0".equals(tag)) {
            return new DialogVoiceBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for dialog_voice is invalid. Received: "));
          }
        case  LAYOUT_DIALOGVOICEERROR: {
          if ("layout/dialog_voice_error_0".equals(tag)) {
            return new DialogVoiceErrorBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for dialog_voice_error is invalid. Received: "));
          }
        // Nine slots. Slot 1 is an included layout, and three RecyclerView views at 6, 7 and 8
        // reach the constructor in the order 7, 8, 6.
        case  LAYOUT_FRAGMENTASSISTANT: {
          if ("layout/fragment_assistant_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null,
                FragmentAssistantBindingImpl.sViewsWithIds);
            AppCompatTextView appCompatTextView5 = (AppCompatTextView) bindings[5];
            ImageView imageView4 = (ImageView) bindings[4];
            TextView textView3 = (TextView) bindings[3];
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) bindings[2];
            // Slot 1 is an included layout. LayoutSelectModelChatBinding.bind runs on it when the
            // slot is filled and is skipped when the slot is null, so an absent include does not
            // throw.
            Object selectModelView = bindings[1];
            if (selectModelView != null) {
              LayoutSelectModelChatBinding.bind((View) selectModelView);
            }
            RecyclerView recyclerView7 = (RecyclerView) bindings[7];
            RecyclerView recyclerView8 = (RecyclerView) bindings[8];
            RecyclerView recyclerView6 = (RecyclerView) bindings[6];
            FragmentAssistantBindingImpl binding = new FragmentAssistantBindingImpl(component, view,
                appCompatTextView5, imageView4, appCompatImageView2, recyclerView7, recyclerView8, recyclerView6);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for fragment_assistant is invalid. Received: "));
          }
        // Eleven slots: ConstraintLayout views at 1, 2, 5 and 8, each paired with an
        // AppCompatImageView and a TextView. The root at 0 is cleared by cast.
        case  LAYOUT_FRAGMENTBOTTOMBARFLOATING: {
          if ("layout/fragment_bottom_bar_floating_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 11, null,
                FragmentBottomBarFloatingBindingImpl.sViewsWithIds);
            AppCompatImageView appCompatImageView6 = (AppCompatImageView) bindings[6];
            TextView textView7 = (TextView) bindings[7];
            ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[1];
            ConstraintLayout constraintLayout8 = (ConstraintLayout) bindings[8];
            ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[2];
            AppCompatImageView appCompatImageView3 = (AppCompatImageView) bindings[3];
            TextView textView4 = (TextView) bindings[4];
            ConstraintLayout constraintLayout5 = (ConstraintLayout) bindings[5];
            AppCompatImageView appCompatImageView9 = (AppCompatImageView) bindings[9];
            TextView textView10 = (TextView) bindings[10];
            FragmentBottomBarFloatingBindingImpl binding = new FragmentBottomBarFloatingBindingImpl(component,
                view, appCompatImageView6, textView7, constraintLayout8, constraintLayout2, appCompatImageView3,
                textView4, constraintLayout5, appCompatImageView9, textView10);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for fragment_bottom_bar_floating is invalid. Received: "));
          }
        // 28 slots, 0 to 27. Slots 3 and 4 hold included layouts with their own bindings, and tags
        // are cleared on slots 0, 1 and 2 before the root tag is set.
        case  LAYOUT_FRAGMENTCHATBOX: {
          if ("layout/fragment_chat_box_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 28, null,
                FragmentChatBoxBindingImpl.sViewsWithIds);
            AppCompatImageView appCompatImageView23 = (AppCompatImageView) bindings[23];
            AppCompatTextView appCompatTextView27 = (AppCompatTextView) bindings[27];
            ConstraintLayout constraintLayout8 = (ConstraintLayout) bindings[8];
            RecyclerView recyclerView10 = (RecyclerView) bindings[10];
            ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
            ControlVoiceView controlVoiceView19 = (ControlVoiceView) bindings[19];
            FrameLayout frameLayout21 = (FrameLayout) bindings[21];
            NestedScrollView scrollView9 = (NestedScrollView) bindings[9];
            AppCompatImageView appCompatImageView5 = (AppCompatImageView) bindings[5];
            AppCompatImageView appCompatImageView7 = (AppCompatImageView) bindings[7];
            AppCompatImageView appCompatImageView15 = (AppCompatImageView) bindings[15];
            AppCompatImageView appCompatImageView12 = (AppCompatImageView) bindings[12];
            // Slot 3 is an include; a filled slot is wrapped by LayoutModelGptBinding.bind, and an
            // empty slot passes null to the constructor.
            Object modelGptView = bindings[3];
            LayoutModelGptBinding modelGptBinding = modelGptView != null
                ? LayoutModelGptBinding.bind((View) modelGptView) : null;
            LayoutBottomBoxChat bottomBoxChat18 = (LayoutBottomBoxChat) bindings[18];
            // Slot 4 is a second include, wrapped by ItemSuggestChatQuestionBinding.bind under the
            // same null rule as slot 3.
            Object suggestQuestionView = bindings[4];
            ItemSuggestChatQuestionBinding suggestQuestionBinding = suggestQuestionView != null
                ? ItemSuggestChatQuestionBinding.bind((View) suggestQuestionView) : null;
            LinearLayoutCompat linearLayoutCompat20 = (LinearLayoutCompat) bindings[20];
            ConstraintLayout constraintLayout11 = (ConstraintLayout) bindings[11];
            RelativeLayout relativeLayout22 = (RelativeLayout) bindings[22];
            RecyclerView recyclerView16 = (RecyclerView) bindings[16];
            RecyclerView recyclerView26 = (RecyclerView) bindings[26];
            TextView textView24 = (TextView) bindings[24];
            TextView textView25 = (TextView) bindings[25];
            AppCompatTextView appCompatTextView14 = (AppCompatTextView) bindings[14];
            AppCompatTextView appCompatTextView6 = (AppCompatTextView) bindings[6];
            AppCompatTextView appCompatTextView17 = (AppCompatTextView) bindings[17];
            AppCompatTextView appCompatTextView13 = (AppCompatTextView) bindings[13];
            FragmentChatBoxBindingImpl binding = new FragmentChatBoxBindingImpl(component, view,
                appCompatImageView23, appCompatTextView27, recyclerView10, constraintLayout0, controlVoiceView19,
                frameLayout21, scrollView9, appCompatImageView5, appCompatImageView7, appCompatImageView15,
                appCompatImageView12, modelGptBinding, bottomBoxChat18, suggestQuestionBinding,
                linearLayoutCompat20, constraintLayout11, relativeLayout22, recyclerView16, recyclerView26,
                appCompatTextView14, appCompatTextView6, appCompatTextView17, appCompatTextView13);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            ((LinearLayoutCompat) bindings[1]).setTag(null);
            ((LinearLayoutCompat) bindings[2]).setTag(null);
            // Three tags have been cleared by this point: the root through rootLayout, and the
            // LinearLayoutCompat views in slots 1 and 2.
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for fragment_chat_box is invalid. Received: "));
          }
        // Close to fragment_chat_box, but the slots differ. ControlVoiceView is at 18 (19 there),
        // a DetailImageView takes 19, LayoutBottomBoxChat is at 17 (18 there), and a RecyclerView
        // and an AppCompatTextView sit at 15 and 16 (16 and 17 there). Edits copied between the
        // two cases must be renumbered.
        case  LAYOUT_FRAGMENTCHATBOXWITHSTREAMCHAT: {
          if ("layout/fragment_chat_box_with_stream_chat_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 28, null,
                FragmentChatBoxWithStreamChatBindingImpl.sViewsWithIds);
            AppCompatImageView appCompatImageView23 = (AppCompatImageView) bindings[23];
            AppCompatTextView appCompatTextView27 = (AppCompatTextView) bindings[27];
            ConstraintLayout constraintLayout8 = (ConstraintLayout) bindings[8];
            RecyclerView recyclerView10 = (RecyclerView) bindings[10];
            ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
            ControlVoiceView controlVoiceView18 = (ControlVoiceView) bindings[18];
            DetailImageView detailImageView19 = (DetailImageView) bindings[19];
            FrameLayout frameLayout21 = (FrameLayout) bindings[21];
            NestedScrollView scrollView9 = (NestedScrollView) bindings[9];
            AppCompatImageView appCompatImageView5 = (AppCompatImageView) bindings[5];
            AppCompatImageView appCompatImageView7 = (AppCompatImageView) bindings[7];
            AppCompatImageView appCompatImageView12 = (AppCompatImageView) bindings[12];
            // Same include handling as in fragment_chat_box: slots 3 and 4 become nested bindings
            // or null.
            Object modelGptView = bindings[3];
            LayoutModelGptBinding modelGptBinding = modelGptView != null
                ? LayoutModelGptBinding.bind((View) modelGptView) : null;
            LayoutBottomBoxChat bottomBoxChat17 = (LayoutBottomBoxChat) bindings[17];
            Object suggestQuestionView = bindings[4];
            ItemSuggestChatQuestionBinding suggestQuestionBinding = suggestQuestionView != null
                ? ItemSuggestChatQuestionBinding.bind((View) suggestQuestionView) : null;
            LinearLayoutCompat linearLayoutCompat20 = (LinearLayoutCompat) bindings[20];
            ConstraintLayout constraintLayout11 = (ConstraintLayout) bindings[11];
            RelativeLayout relativeLayout22 = (RelativeLayout) bindings[22];
            RecyclerView recyclerView15 = (RecyclerView) bindings[15];
            RecyclerView recyclerView26 = (RecyclerView) bindings[26];
            TextView textView24 = (TextView) bindings[24];
            TextView textView25 = (TextView) bindings[25];
            AppCompatTextView appCompatTextView14 = (AppCompatTextView) bindings[14];
            AppCompatTextView appCompatTextView6 = (AppCompatTextView) bindings[6];
            AppCompatTextView appCompatTextView16 = (AppCompatTextView) bindings[16];
            AppCompatTextView appCompatTextView13 = (AppCompatTextView) bindings[13];
            FragmentChatBoxWithStreamChatBindingImpl binding = new FragmentChatBoxWithStreamChatBindingImpl(
                component, view, appCompatImageView23, appCompatTextView27, recyclerView10, constraintLayout0,
                controlVoiceView18, detailImageView19, frameLayout21, scrollView9, appCompatImageView5,
                appCompatImageView7, appCompatImageView12, modelGptBinding, bottomBoxChat17,
                suggestQuestionBinding, linearLayoutCompat20, constraintLayout11, relativeLayout22,
                recyclerView15, recyclerView26, appCompatTextView14, appCompatTextView6, appCompatTextView16,
                appCompatTextView13);
            binding.mDirtyFlags = -1L;
            // As in fragment_chat_box, the root and the LinearLayoutCompat views in slots 1 and 2
            // have their tags cleared.
            binding.rootLayout.setTag(null);
            ((LinearLayoutCompat) bindings[1]).setTag(null);
            ((LinearLayoutCompat) bindings[2]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for fragment_chat_box_with_stream_chat is invalid. Received: "));
          }
        // Nineteen slots, 0 to 18. Beyond the usual steps, this binding gets an input callback and
        // a second cleared tag, on its inputEditText.
        case  LAYOUT_FRAGMENTCHATSUMMARYFILE: {
          if ("layout/fragment_chat_summary_file_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 19, null,
                FragmentChatSummaryFileBindingImpl.sViewsWithIds);
            TextView textView12 = (TextView) bindings[12];
            LottieAnimationView lottieView9 = (LottieAnimationView) bindings[9];
            AppCompatImageView appCompatImageView10 = (AppCompatImageView) bindings[10];
            TextView textView18 = (TextView) bindings[18];
            ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[2];
            TextInputEditText inputEditText1 = (TextInputEditText) bindings[1];
            TextView textView11 = (TextView) bindings[11];
            RelativeLayout relativeLayout16 = (RelativeLayout) bindings[16];
            LinearLayoutCompat linearLayoutCompat5 = (LinearLayoutCompat) bindings[5];
            TextView textView17 = (TextView) bindings[17];
            RecyclerView recyclerView4 = (RecyclerView) bindings[4];
            TextView textView6 = (TextView) bindings[6];
            TextView textView7 = (TextView) bindings[7];
            ConstraintLayout constraintLayout8 = (ConstraintLayout) bindings[8];
            LinearLayout linearLayout14 = (LinearLayout) bindings[14];
            NestedScrollView scrollView3 = (NestedScrollView) bindings[3];
            TextView textView15 = (TextView) bindings[15];
            ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
            TextView textView13 = (TextView) bindings[13];
            FragmentChatSummaryFileBindingImpl binding = new FragmentChatSummaryFileBindingImpl(component, view,
                textView12, lottieView9, appCompatImageView10, textView18, inputEditText1, textView11,
                relativeLayout16, linearLayoutCompat5, textView17, recyclerView4, textView6, constraintLayout8,
                linearLayout14, scrollView3, textView15, constraintLayout0, textView13);
            // The callback is built from the binding and the fixed number 18, and stored before
            // the flags and tags are reset.
            binding.inputCallback = new BindingCallback(binding, 18);
            binding.mDirtyFlags = -1L;
            // This clears the tag on the binding's inputEditText as well as on the root.
            binding.inputEditText.setTag(null);
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for fragment_chat_summary_file is invalid. Received: "));
          }
        // Seven slots with a LinearLayout root cleared by cast. A CropImageView sits at 5, and
        // three AppCompatImageView views reach the constructor as 3, 2, 1.
        case  LAYOUT_FRAGMENTCROPIMAGE: {
          if ("layout/fragment_crop_image_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null,
                FragmentCropImageBindingImpl.sViewsWithIds);
            TextView textView4 = (TextView) bindings[4];
            CropImageView cropImageView5 = (CropImageView) bindings[5];
            FrameLayout frameLayout6 = (FrameLayout) bindings[6];
            AppCompatImageView appCompatImageView3 = (AppCompatImageView) bindings[3];
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) bindings[2];
            AppCompatImageView appCompatImageView1 = (AppCompatImageView) bindings[1];
            FragmentCropImageBindingImpl binding = new FragmentCropImageBindingImpl(component, view, textView4,
                cropImageView5, frameLayout6, appCompatImageView3, appCompatImageView2, appCompatImageView1);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for fragment_crop_image is invalid. Received: "));
          }
        // Four slots with a RelativeLayout root, cleared through rootLayout; the two TextView
        // views are passed as 2 then 1.
        case  LAYOUT_FRAGMENTDETAILFILESUMMARY: {
          if ("layout/fragment_detail_file_summary_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
                FragmentDetailFileSummaryBindingImpl.sViewsWithIds);
            TextView textView2 = (TextView) bindings[2];
            TextView textView1 = (TextView) bindings[1];
            RecyclerView recyclerView3 = (RecyclerView) bindings[3];
            RelativeLayout relativeLayout0 = (RelativeLayout) bindings[0];
            FragmentDetailFileSummaryBindingImpl binding = new FragmentDetailFileSummaryBindingImpl(component,
                view, textView2, textView1, recyclerView3, relativeLayout0);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for fragment_detail_file_summary is invalid. Received: "));
          }
        // Eleven slots with a ConstraintLayout root at 0 and a NestedScrollView at 1; an
        // AppCompatEditText sits at 3.
        case  LAYOUT_FRAGMENTGENERATEART: {
          if ("layout/fragment_generate_art_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 11, null,
                FragmentGenerateArtBindingImpl.sViewsWithIds);
            AppCompatEditText editText3 = (AppCompatEditText) bindings[3];
            FrameLayout frameLayout8 = (FrameLayout) bindings[8];
            AppCompatImageView appCompatImageView4 = (AppCompatImageView) bindings[4];
            LinearLayout linearLayout5 = (LinearLayout) bindings[5];
            LinearLayoutCompat linearLayoutCompat7 = (LinearLayoutCompat) bindings[7];
            NestedScrollView scrollView1 = (NestedScrollView) bindings[1];
            ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
            RecyclerView recyclerView9 = (RecyclerView) bindings[9];
            TextView textView10 = (TextView) bindings[10];
            TextView textView6 = (TextView) bindings[6];
            TextView textView2 = (TextView) bindings[2];
            FragmentGenerateArtBindingImpl binding = new FragmentGenerateArtBindingImpl(component, view,
                editText3, frameLayout8, appCompatImageView4, linearLayout5, linearLayoutCompat7, scrollView1,
                constraintLayout0, recyclerView9, textView10, textView6, textView2);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for fragment_generate_art is invalid. Received: "));
          }
        // Four slots. The constructor takes the ImageView at 1 and the RecyclerView at 3, and the
        // root is cleared by cast.
        case  LAYOUT_FRAGMENTGENERATEPHOTO: {
          if ("layout/fragment_generate_photo_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
                FragmentGeneratePhotoBindingImpl.sViewsWithIds);
            ImageView imageView1 = (ImageView) bindings[1];
            TextView textView2 = (TextView) bindings[2];
            RecyclerView recyclerView3 = (RecyclerView) bindings[3];
            FragmentGeneratePhotoBindingImpl binding = new FragmentGeneratePhotoBindingImpl(component, view,
                imageView1, recyclerView3);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for fragment_generate_photo is invalid. Received: "));
          }
        // Six slots. Two BaseHeaderView views at 1 and 2 are passed in that order, and the root at
        // 0 is a ConstraintLayout cleared by cast.
        case  LAYOUT_FRAGMENTHISTORY: {
          if ("layout/fragment_history_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null,
                FragmentHistoryBindingImpl.sViewsWithIds);
            TextView textView4 = (TextView) bindings[4];
            BaseHeaderView headerView1 = (BaseHeaderView) bindings[1];
            BaseHeaderView headerView2 = (BaseHeaderView) bindings[2];
            RecyclerView recyclerView3 = (RecyclerView) bindings[3];
            LinearLayoutCompat linearLayoutCompat5 = (LinearLayoutCompat) bindings[5];
            FragmentHistoryBindingImpl binding = new FragmentHistoryBindingImpl(component, view, textView4,
                headerView1, headerView2, recyclerView3, linearLayoutCompat5);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for fragment_history is invalid. Received: "));
          }
        // Four slots with a RelativeLayout root cleared by cast; a BaseHeaderView sits at 1 and a
        // RecyclerView at 2.
        case  LAYOUT_FRAGMENTHISTORYSUMMARYFILE: {
          if ("layout/fragment_history_summary_file_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
                FragmentHistorySummaryFileBindingImpl.sViewsWithIds);
            TextView textView3 = (TextView) bindings[3];
            BaseHeaderView headerView1 = (BaseHeaderView) bindings[1];
            RecyclerView recyclerView2 = (RecyclerView) bindings[2];
            FragmentHistorySummaryFileBindingImpl binding = new FragmentHistorySummaryFileBindingImpl(component,
                view, textView3, headerView1, recyclerView2);
            binding.mDirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for fragment_history_summary_file is invalid. Received: "));
          }
    }
    // Reached for any id with no case in this switch, that is, anything outside 1 to 50.
    return null;
  }

  /**
   * Reverse of the table direction: maps a layout tag string to a layout id, with 0 meaning
   * unknown.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag answers 0 at once, before the lookup.
    if (tag == null) {
      return 0;
    }
    // LayoutIdLookup.keys gives an Integer for the tag, or null when the tag is not listed.
    Integer tmpVal = LayoutIdLookup.keys.get(tag);
    // A missing entry becomes 0, and a found Integer is unboxed to its int value.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-field id to its name. It returns whatever BrIdLookup.keys.get gives for the id,
   * with no fallback value.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = BrIdLookup.keys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers the runtime should also consult. Each call builds a new list holding
   * one new mapper instance.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds the data binding library's base adapters mapper, which has the same simple class name
    // as this class but lives in another package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
