/*
 * Drives the workbench tab: a title bar with a company picker and two side buttons, over either a
 * pull-to-refresh list of DTO rows or an embedded web fragment. Requests go out through the
 * presenter (loadPage, getMessage, loadApps, switchCompany), and results come back through the
 * WorkbenchContract.View methods overridden here. The usual chain is onCompanyListLoaded, then
 * switchCompany or switchContentView, then loadApps, and finally showAppCategories, which rebuilds
 * the list and opens any pending app. dataList is the list the adapter draws from, so every insert
 * or remove must be followed by the matching adapter notify call. EventBus handlers re-run parts
 * of this chain when other screens change companies, apps or invitations.
 */
package com.ys7.enterprise.workbench.ui.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.ys7.enterprise.core.application.YsCoreSDK;
import com.ys7.enterprise.core.event.AppDataRefreshEvent;
import com.ys7.enterprise.core.event.ChangeMainTabEvent;
import com.ys7.enterprise.core.event.CompanyListRefreshEvent;
import com.ys7.enterprise.core.event.CurrentCompanyRefreshEvent;
import com.ys7.enterprise.core.event.HomeAppRefreshEvent;
import com.ys7.enterprise.core.event.SwitchCompanySuccessEvent;
import com.ys7.enterprise.core.event.WorkbenchMessageEvent;
import com.ys7.enterprise.core.router.AccountNavigator;
import com.ys7.enterprise.core.router.ARouterServiceProvider;
import com.ys7.enterprise.core.router.AppVideoNavigator;
import com.ys7.enterprise.core.router.HybridNavigator;
import com.ys7.enterprise.core.ui.YsBaseAdapter;
import com.ys7.enterprise.core.ui.YsBaseDto;
import com.ys7.enterprise.core.ui.YsBaseFragment;
import com.ys7.enterprise.core.ui.YsDtoStyle;
import com.ys7.enterprise.core.ui.statusView.StatusViewBuilder;
import com.ys7.enterprise.core.ui.widget.EZDialog;
import com.ys7.enterprise.core.ui.widget.YsTextView;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.IPullToRefresh;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.LoadingLayout;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshBase;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshFooter;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshHeader;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.ys7.enterprise.core.util.AndroidUtil;
import com.ys7.enterprise.core.util.CompanyCreateData;
import com.ys7.enterprise.core.util.CompanyData;
import com.ys7.enterprise.core.util.CompanyListData;
import com.ys7.enterprise.core.util.DCLogUtil;
import com.ys7.enterprise.core.util.PackageConfigUtil;
import com.ys7.enterprise.core.util.PrivateServiceUtil;
import com.ys7.enterprise.custom.ButtonUri;
import com.ys7.enterprise.http.constant.HttpCache;
import com.ys7.enterprise.http.response.LoginResponse;
import com.ys7.enterprise.http.response.app.UserBean;
import com.ys7.enterprise.http.response.org.CompanyBean;
import com.ys7.enterprise.http.response.workbench.AppCategoryDataBean;
import com.ys7.enterprise.http.response.workbench.AppDataBean;
import com.ys7.enterprise.http.response.workbench.BannerBean;
import com.ys7.enterprise.http.response.workbench.IntelligenceBean;
import com.ys7.enterprise.http.response.workbench.InviteMessageBean;
import com.ys7.enterprise.tools.SPUtil;
import com.ys7.enterprise.workbench.R;
import com.ys7.enterprise.workbench.R2;
import com.ys7.enterprise.workbench.ui.adapter.WorkBenchCompanyListAdapter;
import com.ys7.enterprise.workbench.ui.adapter.workbench.bean.WbBannerBean;
import com.ys7.enterprise.workbench.ui.adapter.workbench.bean.WbCardBean;
import com.ys7.enterprise.workbench.ui.adapter.workbench.bean.WbIntelligenceBean;
import com.ys7.enterprise.workbench.ui.adapter.workbench.bean.WbItemsBean;
import com.ys7.enterprise.workbench.ui.adapter.workbench.bean.WbSubTitleBean;
import com.ys7.enterprise.workbench.ui.adapter.workbench.dto.WbBannerDTO;
import com.ys7.enterprise.workbench.ui.adapter.workbench.dto.WbCardDTO;
import com.ys7.enterprise.workbench.ui.adapter.workbench.dto.WbCreateDTO;
import com.ys7.enterprise.workbench.ui.adapter.workbench.dto.WbDividerDTO;
import com.ys7.enterprise.workbench.ui.adapter.workbench.dto.WbDividerLineDTO;
import com.ys7.enterprise.workbench.ui.adapter.workbench.dto.WbImageDTO;
import com.ys7.enterprise.workbench.ui.adapter.workbench.dto.WbIntelligenceDTO;
import com.ys7.enterprise.workbench.ui.adapter.workbench.dto.WbItemsDTO;
import com.ys7.enterprise.workbench.ui.adapter.workbench.dto.WbJoinDTO;
import com.ys7.enterprise.workbench.ui.adapter.workbench.dto.WbMarketDTO;
import com.ys7.enterprise.workbench.ui.adapter.workbench.dto.WbSubTitleDTO;
import com.ys7.enterprise.workbench.ui.adapter.workbench.dto.WbTitleDTO;
import com.ys7.enterprise.workbench.ui.adapter.workbench.holder.WbBannerHolder;
import com.ys7.enterprise.workbench.ui.adapter.workbench.holder.WbCardHolder;
import com.ys7.enterprise.workbench.ui.adapter.workbench.holder.WbCreateHolder;
import com.ys7.enterprise.workbench.ui.adapter.workbench.holder.WbDividerHolder;
import com.ys7.enterprise.workbench.ui.adapter.workbench.holder.WbDividerLineHolder;
import com.ys7.enterprise.workbench.ui.adapter.workbench.holder.WbImageHolder;
import com.ys7.enterprise.workbench.ui.adapter.workbench.holder.WbItemsHolder;
import com.ys7.enterprise.workbench.ui.adapter.workbench.holder.WbJoinHolder;
import com.ys7.enterprise.workbench.ui.adapter.workbench.holder.WbMarketHolder;
import com.ys7.enterprise.workbench.ui.adapter.workbench.holder.WbSubTitleHolder;
import com.ys7.enterprise.workbench.ui.adapter.workbench.holder.WbTitleHolder;
import com.ys7.enterprise.workbench.ui.contract.WorkbenchContract;
import com.ys7.enterprise.workbench.ui.presenter.WorkBenchPresenter;
import com.ys7.enterprise.workbench.utils.AppHelper;
import com.ys7.enterprise.workbench.utils.ScoreUtils;
import com.ys7.enterprise.workbench.view.AppraiseDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 工作台
 */
public class WorkbenchFragment extends YsBaseFragment implements WorkbenchContract.View {
    public static final String TAG = "WorkbenchFragment";

    @BindView(R2.id.btnLeft)
    YsTextView btnLeft;
    @BindView(R2.id.btnRight)
    YsTextView btnRight;
    @BindView(R2.id.flBtnLeft)
    FrameLayout flBtnLeft;
    @BindView(R2.id.flBtnRight)
    FrameLayout flBtnRight;
    @BindView(R2.id.ivTypeArrow)
    YsTextView ivTypeArrow;
    @BindView(R2.id.recyclerView)
    PullToRefreshRecyclerView pullToRefreshRecyclerView;
    @BindView(R2.id.rlTitle)
    RelativeLayout rlTitle;
    @BindView(R2.id.tvOrganizationName)
    TextView tvOrganizationName;
    @BindView(R2.id.viewDotLeft)
    View viewDotLeft;
    @BindView(R2.id.viewDotRight)
    View viewDotRight;
    @BindView(R2.id.viewOrgDot)
    View viewOrgDot;
    @BindView(R2.id.flWebViewContainer)
    FrameLayout flWebViewContainer;

    /**
     * Spinner row inside the company bottom sheet; its visibility is set only through
     * setLoadingVisibility.
     */
    private LinearLayout progressBarLayout;

    /**
     * Built in initRecyclerView, so it stays null until initView has run; initData calls update on
     * it.
     */
    YsBaseAdapter adapter;
    /**
     * Both paging values are final, so every loadPage call asks for page 1 with 50 entries.
     */
    private final int pageIndex = 1;
    private final int pageSize = 50;
    /**
     * Rows shown by adapter. When present, the banner is at index 0, and the invite card or
     * join/create card is at index 1; addIntelligenceCard, setInviteMessages and
     * showNextInviteMessage rely on these positions.
     */
    private final List<YsBaseDto> dataList = new ArrayList<YsBaseDto>();
    /**
     * A single card object that is reused; showNextInviteMessage swaps its message in place
     * instead of creating a new row.
     */
    private WbCardDTO inviteCardDto;
    /**
     * Also reused. setBanners changes its data in place, so the banner row already in dataList
     * picks up the new list the next time it is bound.
     */
    private WbBannerDTO bannerDto;

    private RecyclerView bottomSheetRecyclerView;
    BottomSheetDialog bottomSheetDialog;
    private WorkBenchCompanyListAdapter companyListAdapter;
    private BottomSheetBehavior bottomSheetBehavior;
    private WorkbenchContract.Presenter presenter;
    private YsBaseFragment hybridFragment;
    AppraiseDialog appraiseDialog;

    /**
     * Company list exactly as the presenter delivered it. It stays null until the first non-null
     * onCompanyListLoaded, and the title click checks for that.
     */
    List<CompanyBean> companyList;
    /**
     * Same companies as companyList, in the same order, usually followed by one synthetic entry
     * with isLast true that opens company creation. companyListAdapter was given this same list
     * instance, so it is cleared and refilled rather than replaced.
     */
    List<CompanyBean> sheetCompanyList = new ArrayList<>();

    /**
     * Latest app categories, kept so openPendingApp can look up an app id after the list is
     * rebuilt.
     */
    List<AppCategoryDataBean> categoryList = new ArrayList<>();

    /**
     * inviteIndex points into this list. showNextInviteMessage shows the entry that follows it.
     */
    private List<InviteMessageBean> inviteMessages;
    private int inviteIndex;
    /**
     * Company count from the previous load. It is compared with the new count to decide whether
     * the organisation dot appears.
     */
    private int lastCompanyCount;
    /**
     * Image shown by the template link inside the company-auth dialog.
     */
    private final String largeVersionImageUrl = "https://img.workbench.example/group13/M00/0A/DF/CmGCP10_8_qANCinAABAPhfRlYo430.png";
    /**
     * Filled by ARouter.inject from the EXTRA_IS_LOGIN extra. It holds its default false until
     * initData injects it.
     */
    @Autowired(name = "EXTRA_IS_LOGIN")
    boolean isLogin;

    private boolean refreshing = false;
    /**
     * Keeps the new-company dot hidden on the first list load, because there is no earlier count
     * to compare with yet.
     */
    private boolean firstLoad = true;

    /**
     * Sets up the side buttons, the error view and the presenter, then asks for the first page. It
     * assumes initView has already bound the views and built the adapter.
     */
    @Override
    protected void initData() {
        // Must run before presenter.setLogin so that isLogin holds the injected extra and not the
        // default false.
        ARouter.getInstance().inject(this);
        // Both buttons get startup "1", so both are shown. A click on each one follows its
        // ezvizsaas link through the package-scoped intent path in setupSideButton.
        setupSideButton(flBtnRight, btnRight, "1", "mine", "ezvizsaas://app/mine");
        setupSideButton(flBtnLeft, btnLeft, "1", "scan", "ezvizsaas://app/scan");

        setStatusView(R.id.flParent);
        statusView.config(new StatusViewBuilder.Builder()
                .showEmptyRetry(false)
                .setOnErrorRetryClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        requestData();
                    }
                })
                .build());

        // 构造时通过 setPresenter 回设
        new WorkBenchPresenter(this);
        // The presenter field is only assigned through setPresenter during the constructor call
        // above, so this line depends on that call coming first.
        presenter.setLogin(isLogin);

        // The banner starts with a null list so showAppCategories can place it at index 0 before
        // any banners have arrived.
        bannerDto = new WbBannerDTO(new WbBannerBean(null));

        // Gives the adapter the shared list right away, so later notifyItem calls refer to the
        // same instance.
        adapter.update(dataList);
        presenter.loadPage(pageIndex, pageSize);
    }

    /**
     * Binds the ButterKnife fields, then builds the list and the bottom sheet that the click and
     * presenter callbacks use.
     */
    @Override
    protected void initView() {
        ButterKnife.bind(this, getView());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Adds top padding equal to AndroidUtil.getNavigationBarHeight on API 19 and later, so
            // the title bar is not drawn under the system area.
            getView().setPadding(0, AndroidUtil.getNavigationBarHeight(getActivity()), 0, 0);
        }
        initRecyclerView();
        initBottomSheet();
        tvOrganizationName.setText(YsCoreSDK.getInstance().getContext().getResources().getString(R.string.ys_workbench));

    }

    /**
     * Sets up the pull-to-refresh wrapper and registers one layout/holder pair per row DTO type. A
     * DTO class with no registered style has no layout here.
     */
    private void initRecyclerView() {
        pullToRefreshRecyclerView.setLoadingLayoutCreator(new PullToRefreshBase.LoadingLayoutCreator() {
            @Override
            public LoadingLayout create(Context context, boolean headerLayout, PullToRefreshBase.Orientation orientation) {
                if (headerLayout) {
                    return new PullToRefreshHeader(getActivity());
                } else {

                    return new PullToRefreshFooter(getActivity());
                }
            }
        });

        // Only pulling down from the top triggers a refresh; load-more from the footer is switched
        // separately by enableLoadMore.
        pullToRefreshRecyclerView.setMode(IPullToRefresh.Mode.PULL_FROM_START);
        pullToRefreshRecyclerView.setOnRefreshListener(new IPullToRefresh.OnRefreshListener<RecyclerView>() {
            @Override
            public void onRefresh(PullToRefreshBase<RecyclerView> refreshView, boolean fromHeader) {
                // Only header pulls are handled. A footer callback does nothing here.
                if (fromHeader) {
                    refreshing = true;
                    requestData();

                    presenter.onPullRefresh();
                }
            }
        });

        RecyclerView recyclerView = pullToRefreshRecyclerView.getRefreshableView();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));


        // Each YsDtoStyle links a DTO class to the row layout and holder that draw it. The adapter
        // picks a style by the class of each item in dataList.
        adapter = new YsBaseAdapter(getActivity(), new ArrayList<YsDtoStyle>() {
            {
                add(new YsDtoStyle(WbBannerDTO.class, R.layout.ys_workbench_wb_item_banner, WbBannerHolder.class));
                add(new YsDtoStyle(WbCardDTO.class, R.layout.ys_workbench_wb_item_invite, WbCardHolder.class));
                add(new YsDtoStyle(WbDividerDTO.class, R.layout.ys_workbench_wb_item_divider, WbDividerHolder.class));
                add(new YsDtoStyle(WbImageDTO.class, R.layout.ys_workbench_wb_item_image, WbImageHolder.class));
                add(new YsDtoStyle(WbItemsDTO.class, R.layout.ys_workbench_wb_item_items, WbItemsHolder.class));
                add(new YsDtoStyle(WbSubTitleDTO.class, R.layout.ys_workbench_wb_item_sub_title, WbSubTitleHolder.class));
                add(new YsDtoStyle(WbTitleDTO.class, R.layout.ys_workbench_wb_item_title, WbTitleHolder.class));
                add(new YsDtoStyle(WbDividerLineDTO.class, R.layout.ys_workbench_wb_item_divider_line, WbDividerLineHolder.class));
                add(new YsDtoStyle(WbMarketDTO.class, R.layout.ys_workbench_wb_item_go_to_market, WbMarketHolder.class));
                add(new YsDtoStyle(WbCreateDTO.class, R.layout.ys_workbench_wb_item_create, WbCreateHolder.class));
                add(new YsDtoStyle(WbJoinDTO.class, R.layout.ys_workbench_wb_item_join, WbJoinHolder.class));
            }
        });
        recyclerView.setAdapter(adapter);

    }

    /**
     * Shows the layout only when startup is "1"; otherwise it becomes INVISIBLE, which still keeps
     * its space. type chooses an icon string for "msg", "scan" or "mine", and any other value is
     * rendered as HTML text.
     */
    private void setupSideButton(FrameLayout layout, YsTextView btnView, String startup, String type, String link) {
        if (TextUtils.equals("1", startup)) {
            layout.setVisibility(View.VISIBLE);
            switch (type) {
                case "msg":
                    btnView.setText(R.string.ys_icon_workbench_message);
                    break;
                case "scan":
                    btnView.setText(R.string.ys_icon_workbench_qr_code);
                    break;
                case "mine":
                    btnView.setText(R.string.ys_icon_title_mine);
                    break;
                default:
                    // Any type that is not one of the three known keys is treated as HTML markup
                    // and shown as the button label.
                    btnView.setText(Html.fromHtml(type));
                    break;
            }
            Uri linkUri = Uri.parse(link);
            if (linkUri != null) {
                layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // http(s) links open in the in-app web activity. Every other scheme falls
                        // through to an implicit intent.
                        if (!TextUtils.isEmpty(link) && link.startsWith("http")) {
                            ARouter.getInstance().build("/hybrid/YsWebActivity")
                                    .withString("URL", link)
                                    .navigation();
                        } else {
                            Intent intent = new Intent();
                            // Limiting the intent to this app's package means only this app's own
                            // activities can handle the custom URI. EXTRA_FROM 2 tells the target
                            // where the launch came from.
                            intent.setPackage(getActivity().getPackageName());
                            intent.setData(linkUri);
                            intent.putExtra("EXTRA_FROM", 2);
                            // Starts the activity only when something resolves the intent. Without
                            // this check, startActivity would throw ActivityNotFoundException.
                            if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                                startActivity(intent);
                            }
                        }
                    }
                });
            }
        } else {
            // INVISIBLE instead of GONE keeps the title layout's spacing the same whether or not a
            // button is shown.
            layout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Tapping the title toggles the company sheet. Opening it also clears the new-company dot and
     * turns the arrow up. Closing it turns the arrow down, through the dismiss listener.
     */
    @OnClick({R2.id.llTitle})
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.llTitle) {
            if (bottomSheetDialog.isShowing()) {
                bottomSheetDialog.dismiss();
            } else {
                // Before the first company list arrives, or when it is empty, the title does
                // nothing.
                if (companyList == null || companyList.size() <= 0) {
                    return;
                }
                viewOrgDot.setVisibility(View.INVISIBLE);
                animateTypeArrow(true);
                companyListAdapter.update(sheetCompanyList);
                bottomSheetDialog.show();
            }

        }
    }

    /**
     * 执行动画
     */
    private void animateTypeArrow(boolean isUp) {
        Animation animation;
        if (isUp) {
            animation = AnimationUtils.loadAnimation(getActivity(), R.anim.ys_animated_show);
        } else {
            animation = AnimationUtils.loadAnimation(getActivity(), R.anim.ys_animated_hide);
        }
        // fillAfter keeps the arrow in its rotated end state after the animation finishes, instead
        // of jumping back.
        animation.setFillAfter(true);
        ivTypeArrow.startAnimation(animation);
    }

    /**
     * Inflates the company picker once and reuses it for every show. Item clicks either open
     * company creation or switch companies, and every way of closing the sheet ends in the dismiss
     * listener.
     */
    private void initBottomSheet() {
        View view = View.inflate(getActivity(), R.layout.ys_workbench_dialog_workbench_bottomsheet, null);
        bottomSheetRecyclerView = view.findViewById(R.id.dialog_bottomsheet_rv_lists);
        progressBarLayout = view.findViewById(R.id.llProgressBar);
        View ivClose = view.findViewById(R.id.ivClose);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bottomSheetDialog != null)
                    bottomSheetDialog.dismiss();
            }
        });
        companyListAdapter = new WorkBenchCompanyListAdapter(getActivity(), sheetCompanyList);
        bottomSheetRecyclerView.setHasFixedSize(true);
        bottomSheetRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        bottomSheetRecyclerView.setItemAnimator(new DefaultItemAnimator());
        bottomSheetRecyclerView.setAdapter(companyListAdapter);
        companyListAdapter.setOnItemClickListener(new WorkBenchCompanyListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CompanyBean companyBean) {
                // The synthetic last entry opens company creation. A real company triggers a
                // switch only when it differs from the current CompanyData, so tapping the active
                // company does nothing.
                if (companyBean.isLast) {
                    bottomSheetDialog.dismiss();
                    ARouter.getInstance().build("/workbench/CreateCompanyActivity")
                            .navigation();
                }
                else if(CompanyData.get() != null &&companyBean.companyId != CompanyData.get().companyId){
                    presenter.switchCompany(companyBean);
                }
            }
        });


        // The dialog has to exist before the behavior is taken from the content's parent, because
        // setContentView is what wraps the view in the sheet container.
        bottomSheetDialog = new BottomSheetDialog(getActivity(), R.style.dialog);
        bottomSheetDialog.setContentView(view);
        bottomSheetBehavior = BottomSheetBehavior.from((View) view.getParent());
        // A peek height equal to the full screen height makes the sheet open at its full content
        // height instead of partly collapsed.
        bottomSheetBehavior.setPeekHeight(getScreenHeight());
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Dragging the sheet away hides it without dismissing the dialog. Dismissing here
                // and resetting to COLLAPSED means the next show() does not open an already hidden
                // sheet.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    bottomSheetDialog.dismiss();
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });

        // Every way of closing the sheet (close button, drag, outside tap or a successful switch)
        // comes through here, so the arrow always turns back down.
        bottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                animateTypeArrow(false);
            }
        });
    }

    /**
     * Used by error retry, pull-to-refresh, refreshData and the company-list event. It reloads the
     * first page and the message state together.
     */
    final void requestData() {
        presenter.loadPage(pageIndex, pageSize);
        presenter.getMessage();
    }

    @Override
    public void refreshData() {
        requestData();
    }


    @Override
    public void showError() {
        showErrorView();
    }

    @Override
    public void hideLoadingView() {

    }

    @Override
    public void showLoadingView() {

    }

    /**
     * Ends the pull-to-refresh spinner started by a header pull.
     */
    @Override
    public void onRefreshComplete() {
        pullToRefreshRecyclerView.onRefreshComplete();
    }

    /**
     * Switches the footer's load-more gesture on or off, separately from the header refresh.
     */
    @Override
    public void enableLoadMore(boolean enabled) {
        pullToRefreshRecyclerView.setFooterRefreshEnabled(enabled);
    }

    /**
     * Inserts one intelligence row directly after the banner, or after the invite card when one
     * exists. A null or empty list changes nothing.
     */
    @Override
    public void addIntelligenceCard(List<IntelligenceBean> intelligenceBeans) {
        if (intelligenceBeans != null && intelligenceBeans.size() > 0) {
            boolean hasInviteCard = false;
            for (YsBaseDto dto: dataList) {
                if (dto instanceof WbCardDTO) {
                    hasInviteCard = true;
                    break;
                }
            }
            WbIntelligenceDTO intelligenceDTO = new WbIntelligenceDTO(new WbIntelligenceBean(intelligenceBeans));
            // Example: [banner, card, ...] gets the row at index 2, while [banner, divider, ...]
            // gets it at index 1. Index 0 is assumed to hold the banner.
            if (hasInviteCard) {
                dataList.add(2, intelligenceDTO);
                adapter.notifyItemInserted(2);
            } else {
                dataList.add(1, intelligenceDTO);
                adapter.notifyItemInserted(1);
            }
        }
    }

    /**
     * Only the else branch runs while isHybridMode returns false. That branch replaces the whole
     * list with a single join card for the first invitation, or a create card when there are none.
     */
    @Override
    public void setInviteMessages(List<InviteMessageBean> inviteMessages) {
        // 混合模式
        if (isHybridMode() && lastCompanyCount > 0) {
            // A non-empty list starts again from its first invitation and inserts the shared card
            // just below the banner.
            if (inviteMessages != null && inviteMessages.size() > 0) {
                this.inviteMessages = inviteMessages;
                inviteIndex = 0;
                inviteCardDto = new WbCardDTO(new WbCardBean(inviteMessages.get(inviteIndex)));
                dataList.add(1, inviteCardDto);
                adapter.notifyItemInserted(1);
            }
            // 无数据
            else if (companyList != null && companyList.size() == 0) {
                // With no companies and no invitations, the card is created with a null message.
                inviteCardDto = new WbCardDTO(new WbCardBean(null));
                dataList.add(1, inviteCardDto);
                adapter.notifyItemInserted(1);
            }
        }
        // 原生模式
        else {
            // Ends any pending pull refresh, because this branch replaces the content that refresh
            // was loading.
            pullToRefreshRecyclerView.onRefreshComplete();
            // Clearing first means that repeated calls leave one card, not a growing stack.
            dataList.clear();
            if (inviteMessages != null && inviteMessages.size() > 0) {
                dataList.add(new WbJoinDTO(inviteMessages.get(0)));
            } else {
                dataList.add(new WbCreateDTO(null));
            }
            adapter.update(dataList);
        }
    }

    /**
     * Shows the invitation after inviteIndex in the same card row. When there is none and the user
     * already belongs to at least one company, the card row is removed instead.
     */
    @Override
    public void showNextInviteMessage() {
        // 显示下一个邀请消息
        if (inviteMessages != null && inviteMessages.size() > 0 && (inviteIndex + 1) < inviteMessages.size()) {
            inviteCardDto.getData().setInviteMessage(inviteMessages.get(inviteIndex + 1));
            dataList.set(1, inviteCardDto);
            adapter.notifyItemChanged(1);
        }
        else {
            //如果没有其他企业,则显示加入企业界面,有其他企业则不显示
            if (companyList != null && companyList.size() > 0) {
                // Removes the card at index 1. notifyItemRangeChanged then rebinds the rows that
                // moved up by one position.
                dataList.remove(1);
                adapter.notifyItemRemoved(1);
                adapter.notifyItemRangeChanged(1, dataList.size() - 1);
            }
        }
    }

    /**
     * status is a View visibility constant (VISIBLE, INVISIBLE or GONE) applied to the sheet's
     * spinner.
     */
    @Override
    public void setLoadingVisibility(int status) {
        progressBarLayout.setVisibility(status);
    }

    /**
     * Called after the presenter switches companies. It stores the new session tokens,
     * re-initialises the SDK and applies the company through selectCompany.
     */
    @Override
    public void onSwitchCompanySuccess(CompanyBean tmpCompanyBean, LoginResponse loginResponse) {
        // The "switched to" toast appears only when there is a real choice (more than one company)
        // and not during the automatic switch to a just-created company.
        if (companyList.size() > 1 && !SPUtil.getBoolean("create_company", false)) {
            View toastView = LayoutInflater.from(getActivity()).inflate(R.layout.ys_workbench_toast_layout, null);
            TextView tvContent = toastView.findViewById(R.id.tvContent);
            tvContent.setText("已切换至\n" + tmpCompanyBean.businessEntity);
            Toast toast = new Toast(getActivity());
            toast.setView(toastView);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
        }
        bottomSheetDialog.dismiss();
        // The tokens from the new login response are stored before initEZOpenSDK runs.
        HttpCache.getInstance().setUserTokens(loginResponse);
        YsCoreSDK.getInstance().initEZOpenSDK();
        // Copies the org info into the bean before selectCompany reads userOrgInfo.orgId from it.
        // Without it, the stored organisation id would fall back to -1.
        if (loginResponse.data != null && loginResponse.data.userOrgInfo != null) {
            tmpCompanyBean.userOrgInfo = loginResponse.data.userOrgInfo;
        }
        selectCompany(tmpCompanyBean);
    }

    @Override
    protected boolean registerEventBus() {
        return true;
    }

    /**
     * Makes the given company current in CompanyData, the title, the stored organisation id and
     * the sheet's selection flags. It then notifies other screens and reloads the content for that
     * company.
     */
    private void selectCompany(CompanyBean tmpCompanyBean) {
        if (tmpCompanyBean != null) {
            CompanyData.clear();
            CompanyData.put(tmpCompanyBean);
            tvOrganizationName.setText(tmpCompanyBean.businessEntity);

            // -1 is stored when the company has no userOrgInfo, so a previous company's
            // organisation id is never kept.
            long orgId = -1;
            if (tmpCompanyBean.userOrgInfo != null) {
                orgId = tmpCompanyBean.userOrgInfo.orgId;
            }
            SPUtil.putLong("DeviceCache.ORGANIZATION_ID", orgId);
        }
        // Companies are matched by companyId, so exactly the entries with the new id become
        // selected and all others are unselected.
        for (CompanyBean companyBean : sheetCompanyList) {
            companyBean.isSelect = companyBean.companyId == tmpCompanyBean.companyId;
        }
        // Calls perClear on the video service reached through ARouter, so state from the previous
        // company is not carried over.
        ARouterServiceProvider.provide(AppVideoNavigator.VideoService.class, "/ysAppVideo/service").perClear();
        // A userType of 2 posts ChangeMainTabEvent(false); every other type posts true.
        if (CompanyData.get().userType == 2) {
            EventBus.getDefault().post(new ChangeMainTabEvent(false));
        } else {
            EventBus.getDefault().post(new ChangeMainTabEvent(true));
        }
        EventBus.getDefault().post(new CurrentCompanyRefreshEvent());

        // Reloads the content area first. getMessage then refreshes the message state for the new
        // company.
        switchContentView();
        presenter.getMessage();
    }

    /**
     * Handles a company switch made on another screen by applying every company in companyList
     * whose id matches the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchCompanySuccessEvent(SwitchCompanySuccessEvent event) {
        for (CompanyBean companyBean : companyList) {
            if (companyBean.companyId == event.companyId) {
                selectCompany(companyBean);
            }
        }
    }

    /**
     * Another screen changed the app set, so the app categories are reloaded, which rebuilds the
     * list through showAppCategories.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void HomeAppRefreshEvent(HomeAppRefreshEvent event) {
        presenter.loadApps();
    }

    /**
     * The company list changed elsewhere, so the first page is requested again together with
     * messages.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCompanyRefreshEvent(CompanyListRefreshEvent event) {
        requestData();
    }


    /**
     * Marks the app with the event's appId as confirmed (confirm = 1) and redraws the list. Only
     * the first match in any items row is changed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppDataRefreshEvent(AppDataRefreshEvent event) {
        // The label lets the inner loop exit both loops once the app is found, so the adapter is
        // updated once.
        label:for(YsBaseDto dto : dataList) {
            if (!(dto instanceof WbItemsDTO)) {
                continue;
            }
            // WbItemsDTO data is a list of WbItemsBean, one per app in a row of up to four.
            for (WbItemsBean bean : (List<WbItemsBean>) ((WbItemsDTO) dto).getData()) {
                if(bean.getAppData().appId == event.appId) {
                    bean.getAppData().confirm = 1;
                    adapter.update(dataList);
                    break label;
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWorkbenchMessageEvent(WorkbenchMessageEvent event) {
        // type 1 passes only the invitation id to handleInvite. Any other type also passes the
        // inviting companyId to handleCompanyInvite.
        if (event.type == 1) {
            presenter.handleInvite(event.inviteMessageBean.id);
        } else {
            presenter.handleCompanyInvite(event.inviteMessageBean.companyId, event.inviteMessageBean.id);
        }
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_workbench_fragment_workbench;
    }


    /**
     * Picks which content area is shown. While isHybridMode returns false, the web fragment is
     * shown and the app list is hidden; otherwise the list is shown and the workbench data
     * reloads.
     */
    private void switchContentView(){
        // isHybridMode compares two fixed literals, so this condition is true on every call and
        // the web branch runs.
        if (!isHybridMode()) {
            showContentView();
            pullToRefreshRecyclerView.setVisibility(View.GONE);
            flWebViewContainer.setVisibility(View.VISIBLE);

            // The web fragment and its URL are created only once. Later calls reuse it, so the URL
            // is not rebuilt after a company switch.
            if (hybridFragment == null) {
                hybridFragment = ARouterServiceProvider.provide(HybridNavigator.HybridService.class, "/hybrid/service").getHybridFragment();
                Bundle bundle = new Bundle();
                bundle.putString("URL", buildHybridUrl());
                bundle.putBoolean("HIDE_TITLE", true);
                hybridFragment.setArguments(bundle);
            }
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            // Adding a fragment that is already added throws an IllegalStateException, so it is
            // only added on the first pass and only shown afterwards.
            if(!hybridFragment.isAdded()) {
                transaction.add(R.id.flWebViewContainer, hybridFragment);
            }
            transaction.show(hybridFragment);
            // This lets the transaction go through even when it runs after the activity has saved
            // its state, for example from a callback, instead of throwing.
            transaction.commitAllowingStateLoss();
            // The app list is loaded under the web page too: it caches the apps for shortcuts and
            // opens a pending one (openPendingApp).
            presenter.loadApps();
        }
        else  {
            // List mode: the recycler view takes over and the workbench data is loaded again.
            pullToRefreshRecyclerView.setVisibility(View.VISIBLE);
            flWebViewContainer.setVisibility(View.GONE);
            presenter.loadWorkbenchData();
        }
    }

    /**
     * Refreshes messages whenever the fragment resumes while shown. When user-visible, it also
     * handles the one-time company-auth prompt and asks the presenter to check for an appraisal
     * prompt.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            presenter.getMessage();
        }

        if (getUserVisibleHint()) {
            // The prompt is shown only once after creating a company. Setting comapny_workbench to
            // true and clearing create_company blocks it on later resumes.
            if (SPUtil.getBoolean("create_company", false)
                    && !SPUtil.getBoolean("comapny_workbench", false)) {
                showCompleteCompanyAuthDialog();
                SPUtil.put("comapny_workbench", true);
                SPUtil.put("create_company", false);
            }
            // Both arguments are the same literal, so checkAppraise runs on every visible resume.
            if (TextUtils.equals("1", "1")) {
                presenter.checkAppraise();
            }
        }
    }

    /**
     * When a hidden fragment is shown again, onResume is not called, so messages are refreshed
     * here instead.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            presenter.getMessage();
        }
    }

    /**
     * Stores the banners in the shared banner row and then reloads the apps. A null list keeps the
     * previous banners, but the apps still reload.
     */
    @Override
    public void setBanners(List<BannerBean> banners) {
        if (banners != null) {
            if (bannerDto != null) {
                if (bannerDto.getData() != null) {
                    bannerDto.getData().setBannerList(banners);
                }
                else {
                    bannerDto.setData(new WbBannerBean(banners));
                }
            }
            else {
                bannerDto = new WbBannerDTO(new WbBannerBean(banners));
            }
        }

        // Chains to loadApps, which rebuilds dataList with this banner at index 0.
        presenter.loadApps();
    }



    /**
     * Called from the presenter's constructor during initData. Every other presenter call depends
     * on it.
     */
    @Override
    public void setPresenter(WorkbenchContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Processes a new company list: fills the sheet list, chooses and shows the current company,
     * and decides whether to switch companies or just reload content. The early returns leave the
     * tab event and content refresh to selectCompany after the switch succeeds.
     */
    @Override
    public void onCompanyListLoaded(List<CompanyBean> companyList) {

        // A null list is ignored completely, keeping the previous state and title.
        if (companyList != null) {
            this.companyList = companyList;
            CompanyListData.put(this.companyList);
            sheetCompanyList.clear();
            // Example: a previous count of 2 and a new count of 3 shows the dot, while the first
            // load of 3 companies does not, because firstLoad is still true.
            if (companyList.size() > 1 && companyList.size() > lastCompanyCount && !firstLoad) {
                viewOrgDot.setVisibility(View.VISIBLE);
            } else {
                viewOrgDot.setVisibility(View.INVISIBLE);
            }
            lastCompanyCount = companyList.size();
            firstLoad = false;
            if (companyList != null && companyList.size() > 0) {
                ivTypeArrow.setVisibility(View.VISIBLE);
                // With exactly one company, that company is shown and selected without looking at
                // isDefaultEnv.
                if (companyList.size() == 1) {
                    tvOrganizationName.setText(companyList.get(0).businessEntity);
                    companyList.get(0).isLast = false;
                    companyList.get(0).isSelect = true;
                    sheetCompanyList.add(companyList.get(0));
                    // If the only company is not the default environment, the app switches to it.
                    // The create entry is added here because the return skips the shared code that
                    // would add it below.
                    if (companyList.get(0).isDefaultEnv != 1) {
                        presenter.switchCompany(companyList.get(0));
                        CompanyBean newCompanyBean = new CompanyBean();
                        // The literal is non-empty, so the label always comes from the
                        // ys_create_company resource.
                        if (TextUtils.isEmpty("幼儿园")) {
                            newCompanyBean.businessEntity = "创建企业";
                        } else {
                            newCompanyBean.businessEntity = getResources().getString(R.string.ys_create_company);
                        }
                        newCompanyBean.isLast = true;
                        newCompanyBean.isSelect = false;
                        sheetCompanyList.add(newCompanyBean);
                        return;
                    } else {
                        CompanyData.put(companyList.get(0));
                    }
                } else {
                    // With several companies, the one with isDefaultEnv 1 becomes current and
                    // selected. The title shows that company, or the last one matched if more than
                    // one is flagged.
                    for (int i = 0; i < companyList.size(); i++) {
                        if (companyList.get(i).isDefaultEnv == 1) {
                            CompanyData.put(companyList.get(i));
                            tvOrganizationName.setText(companyList.get(i).businessEntity);
                            companyList.get(i).isLast = false;
                            companyList.get(i).isSelect = true;
                            sheetCompanyList.add(companyList.get(i));
                        } else {
                            companyList.get(i).isLast = false;
                            companyList.get(i).isSelect = false;
                            sheetCompanyList.add(companyList.get(i));
                        }

                    }

                }
                // Adds the synthetic "create company" row at the end of the sheet, but only when
                // the SDK context is available to read its label.
                CompanyBean newCompanyBean = new CompanyBean();
                if (YsCoreSDK.getInstance().getContext() != null) {
                    if (TextUtils.isEmpty("幼儿园")) {
                        newCompanyBean.businessEntity = "创建企业";
                    } else {
                        newCompanyBean.businessEntity = YsCoreSDK.getInstance().getContext().getResources().getString(R.string.ys_create_company);
                    }
                    newCompanyBean.isLast = true;
                    newCompanyBean.isSelect = false;
                    sheetCompanyList.add(newCompanyBean);
                }
                // A company that was just created and not yet shown takes priority: the app
                // switches to it and processing stops until the switch succeeds.
                if (SPUtil.getBoolean("create_company", false)
                        && !SPUtil.getBoolean("comapny_workbench", false)) {
                    presenter.switchCompany(CompanyCreateData.get());
                    return;
                }
                // If the default company is not the one in the cached session, the app switches to
                // it. onSwitchCompanySuccess then calls selectCompany, which reloads the content.
                for (CompanyBean bean : companyList) {
                    if (bean.isDefaultEnv == 1) {
                        if(HttpCache.getInstance().getData().companyId != bean.companyId) {
                            presenter.switchCompany(bean);
                            return;
                        }
                    }
                }

                // The default company already matches the session, so only the content area is
                // reloaded.
                switchContentView();

            } else {
                // An empty list clears the current company, hides the picker arrow and resets the
                // title to the plain workbench label.
                CompanyData.clear();
                ivTypeArrow.setVisibility(View.INVISIBLE);
                if (YsCoreSDK.getInstance().getContext() != null) {
                    tvOrganizationName.setText(YsCoreSDK.getInstance().getContext().getResources().getString(R.string.ys_workbench));
                }
                presenter.checkUpdate();

            }
            // userType 2, or an empty list, posts ChangeMainTabEvent(false); every other case
            // posts true.
            if (CompanyData.get().userType == 2 || companyList == null || (companyList != null && companyList.size() == 0)) {
                EventBus.getDefault().post(new ChangeMainTabEvent(false));
            } else {
                EventBus.getDefault().post(new ChangeMainTabEvent(true));
            }
        }

    }

    /**
     * 显示企业认证确认
     */
    private void showCompleteCompanyAuthDialog() {
        View layout = LayoutInflater.from(getActivity()).inflate(R.layout.ys_workbench_dialog_complete_company_auth, null);
        TextView ysTip = layout.findViewById(R.id.ysEmptyTip);
        TextView ysCancel = layout.findViewById(R.id.ysCancel);
        TextView ysConfirm = layout.findViewById(R.id.ysConfirm);
        EZDialog.Builder builder = new EZDialog.Builder(getActivity());
        builder.setView(layout);
        final EZDialog dialog = builder.create();
        // The dialog cannot be cancelled, so it closes only through its cancel or confirm button.
        dialog.setCancelable(false);
        dialog.show();
        String tip = YsCoreSDK.getInstance().getContext().getResources().getString(R.string.ys_workbench_dialog_complete_company_auth);
        String viewTemplate = "  查看模板";
        // The tip string is a format string, and the six-character link text takes the place of
        // its placeholder.
        String fullText = String.format(tip, viewTemplate);
        SpannableString spannableString = new SpannableString(fullText);
        ClickableSpan clickableSpan = new ClickableSpan() {

            @Override
            public void onClick(@NonNull View widget) {
                ARouter.getInstance().build("/workbench/LargeVersionActivity")
                        .withString("EXTRA_IMAGE_URL", largeVersionImageUrl)
                        .navigation();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint paint) {
                super.updateDrawState(paint);
                paint.setColor(getResources().getColor(R.color.ys_blue));
                paint.setUnderlineText(false);
                paint.clearShadowLayer();

            }
        };
        // Example: if the tip ends with the two-character "%s" and has length L, the six-character
        // link text fills positions L-2 to L+4, and the span covers exactly that text. This
        // assumes the placeholder is the last two characters of the tip.
        spannableString.setSpan(clickableSpan, tip.length() - 2, tip.length() + 6 - 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        ysTip.setText(spannableString);
        // A transparent highlight stops the text view from tinting the link while it is pressed.
        ysTip.setHighlightColor(getResources().getColor(android.R.color.transparent));
        // A ClickableSpan only receives clicks when the TextView uses LinkMovementMethod.
        ysTip.setMovementMethod(LinkMovementMethod.getInstance());
        ysCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (dialog != null) {
                    dialog.dismiss();
                }

            }
        });
        ysConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A userCertStatus of 0 opens the auth status page. Any other status, or no user,
                // opens the auth edit page. Both pages receive the created company bean.
                AccountNavigator.UserService service = ARouterServiceProvider.provide(AccountNavigator.UserService.class, "/UserService/GetUser");
                UserBean bean = service.getUser();
                if (bean != null && bean.userCertStatus == 0) {
                    ARouter.getInstance().build("/workbench/CompanyAuthStatusActivity")
                            .withParcelable("EXTRA_COMPANY_BEAN", CompanyCreateData.get())
                            .navigation();
                } else {
                    ARouter.getInstance().build("/workbench/CompanyAuthEditActivity")
                            .withParcelable("EXTRA_COMPANY_BEAN", CompanyCreateData.get())
                            .navigation();
                }
                dialog.dismiss();
            }
        });

    }

    /**
     * Used as the bottom sheet's peek height, so the sheet opens to its full content height.
     */
    private int getScreenHeight() {
        //获取屏幕高度
        return getActivity().getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 判断是否为混合模式
     */
    private boolean isHybridMode() {
        // The two literals never match, so this always returns false, and callers always take
        // their non-hybrid branch.
        return TextUtils.equals("1", "0");
    }

    /**
     * Builds the web fragment's URL. The path after ".com/" in the base is appended to the stored
     * KEY_SERVER_CONFIG prefix. If there is no prefix, or any step fails, the base is returned
     * unchanged.
     */
    private String buildHybridUrl(){
        String result = "https://h5.workbench.example";
        //前缀, 为空时读取原生默认配置
        try {
            String text = "https://h5.workbench.example";
            if (!TextUtils.isEmpty(text)) {
                String[] array = text.split(".com/");
                if (!TextUtils.isEmpty(array[1])) {
                    // An empty stored prefix keeps the default base URL.
                    String prefix = SPUtil.getString("KEY_SERVER_CONFIG", "");
                    if (!TextUtils.isEmpty(prefix)) {
                        result = prefix + "/" + array[1];
                    }
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * 提示设置红点
     *
     * @param visibility 0显示 8隐藏
     */
    private void setDotsVisible(int visibility) {
        // A button's red dot is changed only when the path of its link matches the path of
        // ButtonUri.MSG. For these links the paths are "/scan" and "/mine".
        Uri scanUri = Uri.parse("ezvizsaas://app/scan");
        if (scanUri != null && TextUtils.equals(scanUri.getPath(), ButtonUri.MSG.getPath())) {
            viewDotLeft.setVisibility(visibility);
        }
        Uri mineUri = Uri.parse("ezvizsaas://app/mine");
        if (mineUri != null && TextUtils.equals(mineUri.getPath(), ButtonUri.MSG.getPath())) {
            viewDotRight.setVisibility(visibility);
        }
    }

    /**
     * Any positive count shows the eligible dots. Zero or a negative count hides them with GONE.
     */
    @Override
    public void updateDotVisibility(int messageCount) {
        setDotsVisible(messageCount > 0 ? View.VISIBLE : View.GONE);
    }


    /**
     * While the web branch is active, back navigation goes to the embedded web fragment. If it has
     * not been created yet, or the list is showing, this returns false.
     */
    @Override
    public boolean canGoBack() {
        boolean flag = false;
        if(!isHybridMode()) {
            if (hybridFragment != null) {
                flag = hybridFragment.canGoBack();
            }
        }
        return flag;
    }

    /**
     * Reloading apps rebuilds the whole list through showAppCategories.
     */
    @Override
    public void refreshHome() {
        presenter.loadApps();
    }

    /**
     * 打开本地记录的待打开应用
     */
    private void openPendingApp() {
        // APP_DATA_ID holds an app chosen before the app data was ready. 0 means nothing is
        // pending.
        long appId = SPUtil.getLong("APP_DATA_ID", 0L);
        // The id is cleared only after categories exist, whether or not an app matched, so a
        // pending id survives loads that return no categories.
        if (appId != 0 && categoryList.size() > 0) {
            for (AppCategoryDataBean app : categoryList) {
                if (app.appDataList != null) {
                    for (AppDataBean bean : app.appDataList) {
                        if (bean.appId == appId) {
                            new AppHelper().openApp(bean, getActivity());
                        }
                    }
                }
            }
            //置空
            SPUtil.putLong("APP_DATA_ID", 0L);
        }
    }

    /**
     * Saves is_score and the start time before showing, so the prompt's timing is recorded even if
     * the dialog is never answered. Each button dismisses the dialog and logs its choice.
     */
    @Override
    public void showAppraiseDialog() {
        // Sets is_score and score_start_time from the current time before the dialog is shown.
        SPUtil.put("is_score", true);
        SPUtil.putLong("score_start_time", System.currentTimeMillis());
        appraiseDialog = new AppraiseDialog(getActivity());
        appraiseDialog.setOnComfirmListener(new AppraiseDialog.OnComfirmListener() {
            @Override
            public void OnComfirm() {
                ScoreUtils.goToMarket(getActivity().getPackageName(), "");
                appraiseDialog.dismiss();
                DCLogUtil.Score.logScoreConfirm();
            }

            @Override
            public void onCancel() {
                appraiseDialog.dismiss();
                DCLogUtil.Score.logScoreCancel();
            }

            @Override
            public void onSuggest() {
                ARouter.getInstance().build("/workbench/DeleteAccountActivity")
                        .withInt("EXTRA_FEEDBACK", 1)
                        .navigation();
                appraiseDialog.dismiss();
                DCLogUtil.Score.logScoreSuggest();
            }
        });
        appraiseDialog.show();
    }

    @Override
    public void finish() {

    }

    /**
     * Rebuilds the entire list from the categories: banner first, then a subtitle and rows of up
     * to four apps per category, and a market entry last. It then caches the data and looks for a
     * pending app.
     */
    @Override
    public void showAppCategories(List<AppCategoryDataBean> categoryList) {
        pullToRefreshRecyclerView.onRefreshComplete();

        this.categoryList = categoryList;
        SPUtil.putString("APP_DATA_BEAN", new Gson().toJson(categoryList));
        // The old rows are cleared and reported to the adapter before the rebuild, so the range
        // insert below matches the adapter's state.
        if (dataList.size() > 0) {
            dataList.clear();
            adapter.update(dataList);
        }
        // The banner is added even when there are no categories, so the list is never empty.
        dataList.add(bannerDto);
        if (categoryList != null && categoryList.size() > 0) {
            showContentView();
            for (AppCategoryDataBean bean : categoryList) {
                // Each category gets three divider rows before its subtitle and one after it.
                dataList.add(new WbDividerDTO(null));
                dataList.add(new WbDividerDTO(null));
                dataList.add(new WbDividerDTO(null));
                WbSubTitleBean subTitleBean = new WbSubTitleBean(bean.categoryName);
                dataList.add(new WbSubTitleDTO(subTitleBean));
                dataList.add(new WbDividerDTO(null));

                if (bean.appDataList != null) {
                    List<WbItemsBean> dataSub = new ArrayList<>();
                    // Only the apps of category id 1 are also stored as JSON under appDataList.
                    if (bean.categoryId == 1) {
                        List<AppDataBean> dataBeanList = new ArrayList<AppDataBean>();
                        dataBeanList.addAll(bean.appDataList);
                        SPUtil.putString("appDataList", new Gson().toJson(dataBeanList));
                    }
                    // 每行 4 个应用
                    for (AppDataBean app : bean.appDataList) {
                        dataSub.add(new WbItemsBean(app));
                        // Each full row of four becomes its own WbItemsDTO, and a new row is
                        // started.
                        if (dataSub.size() == 4) {
                            WbItemsDTO subDto = new WbItemsDTO(dataSub);
                            dataList.add(subDto);
                            dataSub = new ArrayList<>();

                        }
                    }
                    // Adds the last row. Example: 6 apps give rows of 4 and 2, and 9 apps give
                    // rows of 4, 4 and 1.
                    WbItemsDTO subDto = new WbItemsDTO(dataSub);
                    dataList.add(subDto);
                }
            }

        }
        // The market row always closes the list, even when there are no categories.
        dataList.add(new WbMarketDTO(null));

        // Reports every new row at once, starting at position 0, because the list was cleared
        // before the rebuild.
        adapter.notifyItemRangeInserted(0, dataList.size());
        presenter.checkUpdate();
        // Runs after categoryList is assigned above, so the pending app id can be found in the new
        // data.
        openPendingApp();
    }

    /**
     * Shows a dialog that cannot be cancelled and offers two outcomes: accepting the updated
     * agreement through the presenter, or leaving the app.
     */
    @Override
    public void showUpdateDialog(String content) {
        new EZDialog.Builder(getActivity())
                .setTitle(getResources().getString(R.string.ys_agreement_suggests_update))
                .setMessage(makeAgreementText())
                .setPositiveButton(R.string.ys_agreement, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        presenter.agreeAgreement();
                    }
                })
                .setNegativeButton(R.string.ys_not_to_use, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Refusing ends the whole process right away, not just this screen.
                        System.exit(0);
                    }
                })
                .setCancelable(false)
                .create()
                .show();
    }

    /**
     * 设置协议内容
     */
    private SpannableString makeAgreementText() {
        // Wraps the service protocol and the two privacy policies from PackageConfigUtil between
        // the two resource strings, producing one text built by PrivateServiceUtil.
        String start = getResources().getString(R.string.ys_agreement_suggests);
        String end = getResources().getString(R.string.ys_agreement_suggests2);
        return PrivateServiceUtil.makeSpannableString(getContext(),
                false, start, end, PackageConfigUtil.getServiceProtocol(),
                PackageConfigUtil.getPrivatePolicy(), PackageConfigUtil.getYsPrivatePolicy());
    }

}
