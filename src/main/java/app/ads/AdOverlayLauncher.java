/*
 * Bundles several unrelated static helpers behind one singleton. Most of the class is public int
 * arrays of attribute resource ids, each meant to be read by position, plus two named i90 values.
 * launchAdOverlay takes an AdOverlayInfoParcel and does one of two things: it handles one overlay
 * kind directly through callbacks and AdDispatcher.dispatch, or it packs the parcel into an
 * explicit Intent for AdActivity and hands that to ActivityStarter.start. encode writes a
 * ByteBuffer to a file for Glide and reports success as a boolean, and get returns a value read
 * through ia_2 on each call. The class has no instance fields, so the shared INSTANCE carries no
 * per-call state.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import app.ads.client.AdOverlayCallback;

import com.bumptech.glide.manager.g_2;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.i90;
import com.google.android.gms.internal.ads.js0;
import com.google.android.gms.internal.measurement.ia_2;

import com.bumptech.glide.util.ByteBufferUtil;

import services.AdServiceContainer;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;

import overlay.AdDispatcher;
import overlay.AdRequestInfo;

import app.ads.util.ActivityStarter;

import app.measurement.SupplierRegistry;
import app.measurement.ValueSupplier;

/**
 * Implements three unrelated interfaces on one type with no fields: Glide's Encoder through
 * encode, g_2 through b, and ValueSupplier through get. With nothing to initialise, every instance
 * behaves the same, so INSTANCE can serve in any of the three roles.
 */
public final class AdOverlayLauncher implements Encoder, g_2, ValueSupplier {

    /**
     * Shared instance for callers that need an Encoder, g_2 or ValueSupplier. It is created during
     * class initialisation before the static arrays below are assigned, which is harmless because
     * the implicit constructor reads none of them.
     */
    public static final AdOverlayLauncher INSTANCE = new AdOverlayLauncher();
    /**
     * Attribute ids for obtainStyledAttributes-style lookups, where each attribute's value comes
     * back at the same index as its position here. For example, background is read at index 0 and
     * titleTextStyle at index 28. Inserting, removing or reordering an entry shifts every later
     * index, so any code that reads by index must change with it.
     */
    public static final int[] ActionBarAttrs =
            new int[] {
                    com.mapbox.maps.R.attr.background,
                    com.mapbox.maps.R.attr.backgroundSplit,
                    com.mapbox.maps.R.attr.backgroundStacked,
                    com.mapbox.maps.R.attr.contentInsetEnd,
                    com.mapbox.maps.R.attr.contentInsetEndWithActions,
                    com.mapbox.maps.R.attr.contentInsetLeft,
                    com.mapbox.maps.R.attr.contentInsetRight,
                    com.mapbox.maps.R.attr.contentInsetStart,
                    com.mapbox.maps.R.attr.contentInsetStartWithNavigation,
                    com.mapbox.maps.R.attr.customNavigationLayout,
                    com.mapbox.maps.R.attr.displayOptions,
                    com.mapbox.maps.R.attr.divider,
                    com.mapbox.maps.R.attr.elevation,
                    com.mapbox.maps.R.attr.height,
                    com.mapbox.maps.R.attr.hideOnContentScroll,
                    com.mapbox.maps.R.attr.homeAsUpIndicator,
                    com.mapbox.maps.R.attr.homeLayout,
                    com.mapbox.maps.R.attr.icon,
                    com.mapbox.maps.R.attr.indeterminateProgressStyle,
                    com.mapbox.maps.R.attr.itemPadding,
                    com.mapbox.maps.R.attr.logo,
                    com.mapbox.maps.R.attr.navigationMode,
                    com.mapbox.maps.R.attr.popupTheme,
                    com.mapbox.maps.R.attr.progressBarPadding,
                    com.mapbox.maps.R.attr.progressBarStyle,
                    com.mapbox.maps.R.attr.subtitle,
                    com.mapbox.maps.R.attr.subtitleTextStyle,
                    com.mapbox.maps.R.attr.title,
                    com.mapbox.maps.R.attr.titleTextStyle
            };
    /**
     * Single-entry array, so layout_gravity is always read at index 0.
     */
    public static final int[] FrameLayoutParamsAttrs =
            new int[] {android.R.attr.layout_gravity};

    /**
     * Both i90 values are built with the same second argument, 1, so that number alone does not
     * tell them apart; only the name string differs.
     */
    public static final i90 REMOVED_TASK = new i90("REMOVED_TASK", 1);
    public static final i90 CLOSED_EMPTY = new i90("CLOSED_EMPTY", 1);

    /**
     * Single entry: minWidth is read at index 0.
     */
    public static final int[] MinWidthAttrs =
            new int[] {android.R.attr.minWidth};
    /**
     * Shares background, backgroundSplit, height and the two text styles with ActionBarAttrs, but
     * at different positions. For example, height is index 3 here and 13 there, so an index from
     * one array cannot be reused for the other.
     */
    public static final int[] ActionModeAttrs =
            new int[] {
                    com.mapbox.maps.R.attr.background,
                    com.mapbox.maps.R.attr.backgroundSplit,
                    com.mapbox.maps.R.attr.closeItemLayout,
                    com.mapbox.maps.R.attr.height,
                    com.mapbox.maps.R.attr.subtitleTextStyle,
                    com.mapbox.maps.R.attr.titleTextStyle
            };
    /**
     * The platform layout attribute sits at index 0, and the library attributes follow from index
     * 1. For example, buttonIconDimen is 1 and singleChoiceItemLayout is 7.
     */
    public static final int[] AlertDialogAttrs =
            new int[] {
                    android.R.attr.layout,
                    com.mapbox.maps.R.attr.buttonIconDimen,
                    com.mapbox.maps.R.attr.buttonPanelSideLayout,
                    com.mapbox.maps.R.attr.listItemLayout,
                    com.mapbox.maps.R.attr.listLayout,
                    com.mapbox.maps.R.attr.multiChoiceItemLayout,
                    com.mapbox.maps.R.attr.showTitle,
                    com.mapbox.maps.R.attr.singleChoiceItemLayout
            };
    /**
     * Pairs the platform src at index 0 with the library srcCompat at index 1, so one lookup
     * yields both; tint and tintMode follow at 2 and 3.
     */
    public static final int[] AppCompatImageViewAttrs =
            new int[] {android.R.attr.src, com.mapbox.maps.R.attr.srcCompat, com.mapbox.maps.R.attr.tint,
                    com.mapbox.maps.R.attr.tintMode};
    /**
     * thumb is index 0, then tickMark, its tint and its tint mode at 1 to 3.
     */
    public static final int[] AppCompatSeekBarAttrs =
            new int[] {android.R.attr.thumb, com.mapbox.maps.R.attr.tickMark, com.mapbox.maps.R.attr.tickMarkTint,
                    com.mapbox.maps.R.attr.tickMarkTintMode};
    /**
     * textAppearance is index 0, and the six drawable attributes take 1 to 6 in the order top,
     * bottom, left, right, start, end.
     */
    public static final int[] AppCompatTextHelperAttrs =
            new int[] {
                    android.R.attr.textAppearance,
                    android.R.attr.drawableTop,
                    android.R.attr.drawableBottom,
                    android.R.attr.drawableLeft,
                    android.R.attr.drawableRight,
                    android.R.attr.drawableStart,
                    android.R.attr.drawableEnd
            };
    /**
     * textAppearance leads at index 0. The entries after it come from two R classes, and each id
     * keeps its own position whichever class it comes from; for example, emojiCompatEnabled is
     * index 14.
     */
    public static final int[] AppCompatTextViewAttrs =
            new int[] {
                    android.R.attr.textAppearance,
                    com.mapbox.maps.R.attr.autoSizeMaxTextSize,
                    com.mapbox.maps.R.attr.autoSizeMinTextSize,
                    com.mapbox.maps.R.attr.autoSizePresetSizes,
                    com.mapbox.maps.R.attr.autoSizeStepGranularity,
                    com.mapbox.maps.R.attr.autoSizeTextType,
                    com.mapbox.maps.R.attr.drawableBottomCompat,
                    com.mapbox.maps.R.attr.drawableEndCompat,
                    com.mapbox.maps.R.attr.drawableLeftCompat,
                    com.mapbox.maps.R.attr.drawableRightCompat,
                    com.mapbox.maps.R.attr.drawableStartCompat,
                    com.mapbox.maps.R.attr.drawableTint,
                    com.mapbox.maps.R.attr.drawableTintMode,
                    com.mapbox.maps.R.attr.drawableTopCompat,
                    com.tornado.tech.gps.map.navigation.R.attr.emojiCompatEnabled,
                    com.mapbox.maps.R.attr.firstBaselineToTopHeight,
                    com.mapbox.maps.R.attr.fontFamily,
                    com.mapbox.maps.R.attr.fontVariationSettings,
                    com.mapbox.maps.R.attr.lastBaselineToBottomHeight,
                    com.mapbox.maps.R.attr.lineHeight,
                    com.mapbox.maps.R.attr.textAllCaps,
                    com.mapbox.maps.R.attr.textLocale
            };
    /**
     * The platform windowIsFloating and windowAnimationStyle occupy indices 0 and 1, so the first
     * library attribute, actionBarDivider, is read at index 2.
     */
    public static final int[] AppCompatThemeAttrs =
            new int[] {
                    android.R.attr.windowIsFloating,
                    android.R.attr.windowAnimationStyle,
                    com.mapbox.maps.R.attr.actionBarDivider,
                    com.mapbox.maps.R.attr.actionBarItemBackground,
                    com.mapbox.maps.R.attr.actionBarPopupTheme,
                    com.mapbox.maps.R.attr.actionBarSize,
                    com.mapbox.maps.R.attr.actionBarSplitStyle,
                    com.mapbox.maps.R.attr.actionBarStyle,
                    com.mapbox.maps.R.attr.actionBarTabBarStyle,
                    com.mapbox.maps.R.attr.actionBarTabStyle,
                    com.mapbox.maps.R.attr.actionBarTabTextStyle,
                    com.mapbox.maps.R.attr.actionBarTheme,
                    com.mapbox.maps.R.attr.actionBarWidgetTheme,
                    com.mapbox.maps.R.attr.actionButtonStyle,
                    com.mapbox.maps.R.attr.actionDropDownStyle,
                    com.mapbox.maps.R.attr.actionMenuTextAppearance,
                    com.mapbox.maps.R.attr.actionMenuTextColor,
                    com.mapbox.maps.R.attr.actionModeBackground,
                    com.mapbox.maps.R.attr.actionModeCloseButtonStyle,
                    com.mapbox.maps.R.attr.actionModeCloseContentDescription,
                    com.mapbox.maps.R.attr.actionModeCloseDrawable,
                    com.mapbox.maps.R.attr.actionModeCopyDrawable,
                    com.mapbox.maps.R.attr.actionModeCutDrawable,
                    com.mapbox.maps.R.attr.actionModeFindDrawable,
                    com.mapbox.maps.R.attr.actionModePasteDrawable,
                    com.mapbox.maps.R.attr.actionModePopupWindowStyle,
                    com.mapbox.maps.R.attr.actionModeSelectAllDrawable,
                    com.mapbox.maps.R.attr.actionModeShareDrawable,
                    com.mapbox.maps.R.attr.actionModeSplitBackground,
                    com.mapbox.maps.R.attr.actionModeStyle,
                    com.mapbox.maps.R.attr.actionModeTheme,
                    com.mapbox.maps.R.attr.actionModeWebSearchDrawable,
                    com.mapbox.maps.R.attr.actionOverflowButtonStyle,
                    com.mapbox.maps.R.attr.actionOverflowMenuStyle,
                    com.mapbox.maps.R.attr.activityChooserViewStyle,
                    com.mapbox.maps.R.attr.alertDialogButtonGroupStyle,
                    com.mapbox.maps.R.attr.alertDialogCenterButtons,
                    com.mapbox.maps.R.attr.alertDialogStyle,
                    com.mapbox.maps.R.attr.alertDialogTheme,
                    com.mapbox.maps.R.attr.autoCompleteTextViewStyle,
                    com.mapbox.maps.R.attr.borderlessButtonStyle,
                    com.mapbox.maps.R.attr.buttonBarButtonStyle,
                    com.mapbox.maps.R.attr.buttonBarNegativeButtonStyle,
                    com.mapbox.maps.R.attr.buttonBarNeutralButtonStyle,
                    com.mapbox.maps.R.attr.buttonBarPositiveButtonStyle,
                    com.mapbox.maps.R.attr.buttonBarStyle,
                    com.mapbox.maps.R.attr.buttonStyle,
                    com.mapbox.maps.R.attr.buttonStyleSmall,
                    com.mapbox.maps.R.attr.checkboxStyle,
                    com.mapbox.maps.R.attr.checkedTextViewStyle,
                    com.mapbox.maps.R.attr.colorAccent,
                    com.mapbox.maps.R.attr.colorBackgroundFloating,
                    com.mapbox.maps.R.attr.colorButtonNormal,
                    com.mapbox.maps.R.attr.colorControlActivated,
                    com.mapbox.maps.R.attr.colorControlHighlight,
                    com.mapbox.maps.R.attr.colorControlNormal,
                    com.mapbox.maps.R.attr.colorError,
                    com.mapbox.maps.R.attr.colorPrimary,
                    com.mapbox.maps.R.attr.colorPrimaryDark,
                    com.mapbox.maps.R.attr.colorSwitchThumbNormal,
                    com.mapbox.maps.R.attr.controlBackground,
                    com.mapbox.maps.R.attr.dialogCornerRadius,
                    com.mapbox.maps.R.attr.dialogPreferredPadding,
                    com.mapbox.maps.R.attr.dialogTheme,
                    com.mapbox.maps.R.attr.dividerHorizontal,
                    com.mapbox.maps.R.attr.dividerVertical,
                    com.mapbox.maps.R.attr.dropDownListViewStyle,
                    com.mapbox.maps.R.attr.dropdownListPreferredItemHeight,
                    com.mapbox.maps.R.attr.editTextBackground,
                    com.mapbox.maps.R.attr.editTextColor,
                    com.mapbox.maps.R.attr.editTextStyle,
                    com.mapbox.maps.R.attr.homeAsUpIndicator,
                    com.mapbox.maps.R.attr.imageButtonStyle,
                    com.mapbox.maps.R.attr.listChoiceBackgroundIndicator,
                    com.mapbox.maps.R.attr.listChoiceIndicatorMultipleAnimated,
                    com.mapbox.maps.R.attr.listChoiceIndicatorSingleAnimated,
                    com.mapbox.maps.R.attr.listDividerAlertDialog,
                    com.mapbox.maps.R.attr.listMenuViewStyle,
                    com.mapbox.maps.R.attr.listPopupWindowStyle,
                    com.mapbox.maps.R.attr.listPreferredItemHeight,
                    com.mapbox.maps.R.attr.listPreferredItemHeightLarge,
                    com.mapbox.maps.R.attr.listPreferredItemHeightSmall,
                    com.mapbox.maps.R.attr.listPreferredItemPaddingEnd,
                    com.mapbox.maps.R.attr.listPreferredItemPaddingLeft,
                    com.mapbox.maps.R.attr.listPreferredItemPaddingRight,
                    com.mapbox.maps.R.attr.listPreferredItemPaddingStart,
                    com.mapbox.maps.R.attr.panelBackground,
                    com.mapbox.maps.R.attr.panelMenuListTheme,
                    com.mapbox.maps.R.attr.panelMenuListWidth,
                    com.mapbox.maps.R.attr.popupMenuStyle,
                    com.mapbox.maps.R.attr.popupWindowStyle,
                    com.mapbox.maps.R.attr.radioButtonStyle,
                    com.mapbox.maps.R.attr.ratingBarStyle,
                    com.mapbox.maps.R.attr.ratingBarStyleIndicator,
                    com.mapbox.maps.R.attr.ratingBarStyleSmall,
                    com.mapbox.maps.R.attr.searchViewStyle,
                    com.mapbox.maps.R.attr.seekBarStyle,
                    com.mapbox.maps.R.attr.selectableItemBackground,
                    com.mapbox.maps.R.attr.selectableItemBackgroundBorderless,
                    com.mapbox.maps.R.attr.spinnerDropDownItemStyle,
                    com.mapbox.maps.R.attr.spinnerStyle,
                    com.mapbox.maps.R.attr.switchStyle,
                    com.mapbox.maps.R.attr.textAppearanceLargePopupMenu,
                    com.mapbox.maps.R.attr.textAppearanceListItem,
                    com.mapbox.maps.R.attr.textAppearanceListItemSecondary,
                    com.mapbox.maps.R.attr.textAppearanceListItemSmall,
                    com.mapbox.maps.R.attr.textAppearancePopupMenuHeader,
                    com.mapbox.maps.R.attr.textAppearanceSearchResultSubtitle,
                    com.mapbox.maps.R.attr.textAppearanceSearchResultTitle,
                    com.mapbox.maps.R.attr.textAppearanceSmallPopupMenu,
                    com.mapbox.maps.R.attr.textColorAlertDialogListItem,
                    com.mapbox.maps.R.attr.textColorSearchUrl,
                    com.mapbox.maps.R.attr.toolbarNavigationButtonStyle,
                    com.mapbox.maps.R.attr.toolbarStyle,
                    com.mapbox.maps.R.attr.tooltipForegroundColor,
                    com.mapbox.maps.R.attr.tooltipFrameBackground,
                    com.mapbox.maps.R.attr.viewInflaterClass,
                    com.mapbox.maps.R.attr.windowActionBar,
                    com.mapbox.maps.R.attr.windowActionBarOverlay,
                    com.mapbox.maps.R.attr.windowActionModeOverlay,
                    com.mapbox.maps.R.attr.windowFixedHeightMajor,
                    com.mapbox.maps.R.attr.windowFixedHeightMinor,
                    com.mapbox.maps.R.attr.windowFixedWidthMajor,
                    com.mapbox.maps.R.attr.windowFixedWidthMinor,
                    com.mapbox.maps.R.attr.windowMinWidthMajor,
                    com.mapbox.maps.R.attr.windowMinWidthMinor,
                    com.mapbox.maps.R.attr.windowNoTitle
            };
    /**
     * Single entry: allowStacking is read at index 0.
     */
    public static final int[] ButtonBarLayoutAttrs =
            new int[] {com.mapbox.maps.R.attr.allowStacking};
    /**
     * The platform checkMark sits at index 0, followed at 1 to 3 by its compat drawable, tint and
     * tint mode from a different R class than most arrays here.
     */
    public static final int[] CheckedTextViewAttrs =
            new int[] {
                    android.R.attr.checkMark,
                    com.tornado.tech.gps.map.navigation.R.attr.checkMarkCompat,
                    com.tornado.tech.gps.map.navigation.R.attr.checkMarkTint,
                    com.tornado.tech.gps.map.navigation.R.attr.checkMarkTintMode
            };
    /**
     * The platform button is index 0, then buttonCompat, buttonTint and buttonTintMode at 1 to 3.
     */
    public static final int[] CompoundButtonAttrs =
            new int[] {android.R.attr.button, com.mapbox.maps.R.attr.buttonCompat, com.mapbox.maps.R.attr.buttonTint,
                    com.mapbox.maps.R.attr.buttonTintMode};
    /**
     * Platform layout attributes take indices 0 to 4, gravity through weightSum, and the divider
     * settings start at index 5.
     */
    public static final int[] LinearLayoutCompatAttrs =
            new int[] {
                    android.R.attr.gravity,
                    android.R.attr.orientation,
                    android.R.attr.baselineAligned,
                    android.R.attr.baselineAlignedChildIndex,
                    android.R.attr.weightSum,
                    com.mapbox.maps.R.attr.divider,
                    com.mapbox.maps.R.attr.dividerPadding,
                    com.mapbox.maps.R.attr.measureWithLargestChild,
                    com.mapbox.maps.R.attr.showDividers
            };
    /**
     * Index 0 is the horizontal drop-down offset and index 1 the vertical one.
     */
    public static final int[] ListPopupWindowAttrs =
            new int[] {
                    android.R.attr.dropDownHorizontalOffset,
                    android.R.attr.dropDownVerticalOffset
            };
    /**
     * Overlaps MenuItemAttrs by attribute but not by position. enabled is index 0 here and 1
     * there, and id is 1 here and 2 there, so index constants cannot be shared between the two.
     */
    public static final int[] MenuGroupAttrs =
            new int[] {
                    android.R.attr.enabled,
                    android.R.attr.id,
                    android.R.attr.visible,
                    android.R.attr.menuCategory,
                    android.R.attr.orderInCategory,
                    android.R.attr.checkableBehavior
            };
    /**
     * icon at index 0 pushes every attribute shared with MenuGroupAttrs to a later index. The
     * platform entries run through onClick at 12, and library attributes start with actionLayout
     * at 13.
     */
    public static final int[] MenuItemAttrs =
            new int[] {
                    android.R.attr.icon,
                    android.R.attr.enabled,
                    android.R.attr.id,
                    android.R.attr.checked,
                    android.R.attr.visible,
                    android.R.attr.menuCategory,
                    android.R.attr.orderInCategory,
                    android.R.attr.title,
                    android.R.attr.titleCondensed,
                    android.R.attr.alphabeticShortcut,
                    android.R.attr.numericShortcut,
                    android.R.attr.checkable,
                    android.R.attr.onClick,
                    com.mapbox.maps.R.attr.actionLayout,
                    com.mapbox.maps.R.attr.actionProviderClass,
                    com.mapbox.maps.R.attr.actionViewClass,
                    com.mapbox.maps.R.attr.alphabeticModifiers,
                    com.mapbox.maps.R.attr.contentDescription,
                    com.mapbox.maps.R.attr.iconTint,
                    com.mapbox.maps.R.attr.iconTintMode,
                    com.mapbox.maps.R.attr.numericModifiers,
                    com.mapbox.maps.R.attr.showAsAction,
                    com.mapbox.maps.R.attr.tooltipText
            };
    /**
     * Platform attributes fill indices 0 to 6, windowAnimationStyle through itemIconDisabledAlpha,
     * then preserveIconSpacing is 7 and subMenuArrow is 8.
     */
    public static final int[] MenuViewAttrs =
            new int[] {
                    android.R.attr.windowAnimationStyle,
                    android.R.attr.itemTextAppearance,
                    android.R.attr.horizontalDivider,
                    android.R.attr.verticalDivider,
                    android.R.attr.headerBackground,
                    android.R.attr.itemBackground,
                    android.R.attr.itemIconDisabledAlpha,
                    com.mapbox.maps.R.attr.preserveIconSpacing,
                    com.mapbox.maps.R.attr.subMenuArrow
            };
    /**
     * popupBackground is 0, popupAnimationStyle is 1, and the library overlapAnchor is 2.
     */
    public static final int[] PopupWindowAttrs =
            new int[] {android.R.attr.popupBackground, android.R.attr.popupAnimationStyle,
                    com.mapbox.maps.R.attr.overlapAnchor};
    /**
     * paddingBottomNoButtons is read at index 0 and paddingTopNoTitle at index 1.
     */
    public static final int[] AlertDialogPaddingAttrs =
            new int[] {com.mapbox.maps.R.attr.paddingBottomNoButtons, com.mapbox.maps.R.attr.paddingTopNoTitle};
    /**
     * Seven platform attributes come first, textAppearance through imeOptions at indices 0 to 6.
     * Library attributes from two R classes follow, starting with animateMenuItems at 7.
     */
    public static final int[] SearchViewAttrs =
            new int[] {
                    android.R.attr.textAppearance,
                    android.R.attr.focusable,
                    android.R.attr.maxWidth,
                    android.R.attr.text,
                    android.R.attr.hint,
                    android.R.attr.inputType,
                    android.R.attr.imeOptions,
                    com.tornado.tech.gps.map.navigation.R.attr.animateMenuItems,
                    com.tornado.tech.gps.map.navigation.R.attr.animateNavigationIcon,
                    com.tornado.tech.gps.map.navigation.R.attr.autoShowKeyboard,
                    com.tornado.tech.gps.map.navigation.R.attr.backHandlingEnabled,
                    com.mapbox.maps.R.attr.backgroundTint,
                    com.mapbox.maps.R.attr.closeIcon,
                    com.mapbox.maps.R.attr.commitIcon,
                    com.mapbox.maps.R.attr.defaultQueryHint,
                    com.mapbox.maps.R.attr.goIcon,
                    com.tornado.tech.gps.map.navigation.R.attr.headerLayout,
                    com.tornado.tech.gps.map.navigation.R.attr.hideNavigationIcon,
                    com.mapbox.maps.R.attr.iconifiedByDefault,
                    com.mapbox.maps.R.attr.layout,
                    com.mapbox.maps.R.attr.queryBackground,
                    com.mapbox.maps.R.attr.queryHint,
                    com.mapbox.maps.R.attr.searchHintIcon,
                    com.mapbox.maps.R.attr.searchIcon,
                    com.tornado.tech.gps.map.navigation.R.attr.searchPrefixText,
                    com.mapbox.maps.R.attr.submitBackground,
                    com.mapbox.maps.R.attr.suggestionRowLayout,
                    com.tornado.tech.gps.map.navigation.R.attr.useDrawerArrowDrawable,
                    com.mapbox.maps.R.attr.voiceIcon
            };
    /**
     * entries, popupBackground, prompt and dropDownWidth take indices 0 to 3, and the library
     * popupTheme is 4.
     */
    public static final int[] SpinnerAttrs =
            new int[] {android.R.attr.entries, android.R.attr.popupBackground, android.R.attr.prompt,
                    android.R.attr.dropDownWidth, com.mapbox.maps.R.attr.popupTheme};
    /**
     * Holds two fontFamily entries, the platform one at index 10 and the library one at index 12,
     * so a reader can tell which namespace supplied the value.
     */
    public static final int[] TextAppearanceAttrs =
            new int[] {
                    android.R.attr.textSize,
                    android.R.attr.typeface,
                    android.R.attr.textStyle,
                    android.R.attr.textColor,
                    android.R.attr.textColorHint,
                    android.R.attr.textColorLink,
                    android.R.attr.shadowColor,
                    android.R.attr.shadowDx,
                    android.R.attr.shadowDy,
                    android.R.attr.shadowRadius,
                    android.R.attr.fontFamily,
                    android.R.attr.textFontWeight,
                    com.mapbox.maps.R.attr.fontFamily,
                    com.mapbox.maps.R.attr.fontVariationSettings,
                    com.mapbox.maps.R.attr.textAllCaps,
                    com.mapbox.maps.R.attr.textLocale
            };
    /**
     * The platform gravity and minHeight are indices 0 and 1, and the library attributes start
     * with buttonGravity at 2.
     */
    public static final int[] ToolbarAttrs =
            new int[] {
                    android.R.attr.gravity,
                    android.R.attr.minHeight,
                    com.mapbox.maps.R.attr.buttonGravity,
                    com.mapbox.maps.R.attr.collapseContentDescription,
                    com.mapbox.maps.R.attr.collapseIcon,
                    com.mapbox.maps.R.attr.contentInsetEnd,
                    com.mapbox.maps.R.attr.contentInsetEndWithActions,
                    com.mapbox.maps.R.attr.contentInsetLeft,
                    com.mapbox.maps.R.attr.contentInsetRight,
                    com.mapbox.maps.R.attr.contentInsetStart,
                    com.mapbox.maps.R.attr.contentInsetStartWithNavigation,
                    com.mapbox.maps.R.attr.logo,
                    com.mapbox.maps.R.attr.logoDescription,
                    com.mapbox.maps.R.attr.maxButtonHeight,
                    com.mapbox.maps.R.attr.menu,
                    com.mapbox.maps.R.attr.navigationContentDescription,
                    com.mapbox.maps.R.attr.navigationIcon,
                    com.mapbox.maps.R.attr.popupTheme,
                    com.mapbox.maps.R.attr.subtitle,
                    com.mapbox.maps.R.attr.subtitleTextAppearance,
                    com.mapbox.maps.R.attr.subtitleTextColor,
                    com.mapbox.maps.R.attr.title,
                    com.mapbox.maps.R.attr.titleMargin,
                    com.mapbox.maps.R.attr.titleMarginBottom,
                    com.mapbox.maps.R.attr.titleMarginEnd,
                    com.mapbox.maps.R.attr.titleMarginStart,
                    com.mapbox.maps.R.attr.titleMarginTop,
                    com.mapbox.maps.R.attr.titleMargins,
                    com.mapbox.maps.R.attr.titleTextAppearance,
                    com.mapbox.maps.R.attr.titleTextColor
            };

    /**
     * Holds both the platform theme at index 0 and the library theme at index 4 as separate
     * entries; focusable, paddingEnd and paddingStart sit at 1 to 3.
     */
    public static final int[] ThemeOverlayAttrs =
            new int[] {android.R.attr.theme, android.R.attr.focusable, com.mapbox.maps.R.attr.paddingEnd,
                    com.mapbox.maps.R.attr.paddingStart, com.mapbox.maps.R.attr.theme};
    /**
     * background is index 0, followed by the library backgroundTint at 1 and backgroundTintMode at
     * 2.
     */
    public static final int[] ViewBackgroundAttrs =
            new int[] {
                    android.R.attr.background, com.mapbox.maps.R.attr.backgroundTint,
                    com.mapbox.maps.R.attr.backgroundTintMode
            };
    /**
     * id is index 0, layout is 1 and inflatedId is 2.
     */
    public static final int[] ViewStubAttrs =
            new int[] {
                    android.R.attr.id, android.R.attr.layout, android.R.attr.inflatedId
            };

    /**
     * Opens the overlay described by adOverlayInfoParcel in one of two ways. When F is 4 and x is
     * null, it runs the overlay hooks itself, passes the request to AdDispatcher.dispatch and
     * returns without starting any activity. Otherwise it builds an Intent aimed at AdActivity
     * that carries the parcel, and starts it through ActivityStarter. adOverlayInfoParcel must be
     * non-null, because F is read first without a check.
     */
    public static void launchAdOverlay(Context context,
                                       AdOverlayInfoParcel adOverlayInfoParcel,
                                       boolean shouldCallOnOverlayOpened) {
        // This overlay type is handled in place instead of starting AdActivity.
        if (adOverlayInfoParcel.F == 4 && adOverlayInfoParcel.x == null) {
            // In this path the opened callback runs directly, whatever shouldCallOnOverlayOpened
            // says; that flag is only forwarded in the Intent path below.
            AdOverlayCallback adOverlayCallback = adOverlayInfoParcel.w;
            if (adOverlayCallback != null) {
                adOverlayCallback.onOverlayOpened();
            }

            // Runs after onOverlayOpened and before dispatch; a null P just skips this step.
            js0 overlayHandler = adOverlayInfoParcel.P;
            if (overlayHandler != null) {
                overlayHandler.A();
            }

            // y is dereferenced without a null check, so it must be set whenever this branch runs.
            // f() may return null, and the context choice below handles that case.
            Activity activity = adOverlayInfoParcel.y.f();
            AdRequestInfo requestInfo = adOverlayInfoParcel.v;
            Context c = context;
            // Picks the context passed to dispatch, and uses the Activity only when requestInfo
            // asks for it and one exists. For example, useActivity true with f() returning null
            // falls back to context, and a null requestInfo always keeps context.
            if (requestInfo != null && requestInfo.useActivity) {
                c = activity != null ? activity : context;
            }

            AdDispatcher dispatcher = AdServiceContainer.instance.adDispatcher;
            // Passes D unchanged along with the request's metadata, or null when there is no
            // requestInfo, so dispatch can be reached with both a null request and null metadata.
            AdDispatcher.dispatch(
                    c,
                    requestInfo,
                    adOverlayInfoParcel.D,
                    requestInfo != null ? requestInfo.metadata : null
            );
            // Returning here keeps the in-place overlay from also launching AdActivity below.
            return;
        }

        // Builds an explicit Intent: setClassName with a Context takes that context's package, so
        // AdActivity is resolved inside the calling app rather than through intent filters.
        Intent intent = new Intent();
        intent.setClassName(context, "com.google.android.gms.ads.AdActivity");
        // The useClientJar extra comes from H.y, and H is read without a null check, so it must be
        // set on this path.
        intent.putExtra(
                "com.google.android.gms.ads.internal.overlay.useClientJar",
                adOverlayInfoParcel.H.y
        );
        // Forwarded as a boolean extra; only this path carries the flag, and the in-place path
        // above ignores it.
        intent.putExtra("shouldCallOnOverlayOpened", shouldCallOnOverlayOpened);
        // The parcel travels inside a one-entry Bundle stored under the same key string as the
        // entry inside it. The reader must therefore unwrap the Bundle first and then fetch the
        // Parcelable by that key, and both key strings must match the receiving side character for
        // character.
        Bundle bundle = new Bundle(1);
        bundle.putParcelable(
                "com.google.android.gms.ads.inernal.overlay.AdOverlayInfo",
                adOverlayInfoParcel
        );
        intent.putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", bundle);

        // Starting an activity from a non-Activity context, such as an application or service
        // context, requires FLAG_ACTIVITY_NEW_TASK, or the platform throws
        // AndroidRuntimeException. An Activity context starts it in its own task, so the flag is
        // left off there.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        ActivityStarter starter = AdServiceContainer.instance.activityStarter;
        // Starts the activity through ActivityStarter's static start. By this point the Intent
        // already carries the NEW_TASK flag chosen above whenever context is not an Activity.
        ActivityStarter.start(context, intent);
    }

    /**
     * Supplies a value by walking the static ia_2.w chain on every call. This class stores nothing
     * between calls, so each call returns whatever that chain yields at that moment.
     */
    @Override
    public Object get() {
        List list = SupplierRegistry.suppliers;
        return ia_2.w.a_6().j();
    }

    /**
     * Glide Encoder entry point: writes data, which must be a ByteBuffer, to file and returns true
     * once the write completes. Only IOException is turned into false. A ClassCastException for
     * any other data type, or any runtime exception thrown by the write, propagates to the caller
     * instead.
     */
    @Override
    public boolean encode(Object data, File file, Options options) {
        boolean success;
        try {
            ByteBufferUtil.toFile((ByteBuffer) data, file);
            success = true;
        } catch (IOException e) {
            // The failure is logged only when debug logging is enabled for this
            // tag. The result is false either way.
            if (Log.isLoggable("ByteBufferEncoder", Log.DEBUG)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e);
            }
            success = false;
        }
        return success;
    }

    @Override
    public void b() {
    }
}
