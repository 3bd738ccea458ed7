package com.ys7.enterprise.core.ui.widget.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * Holds a scrollable view between a header and a footer that sit just outside its bounds. Pulling
 * the view down at its start shows the header; released past the header's height it refreshes
 * (listener called with true). Pulling up at its end does the same with the footer to load more
 * (listener called with false). onRefreshComplete hides them again.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout implements IPullToRefresh<T> {

    public enum Orientation {
        VERTICAL, HORIZONTAL
    }

    /** Makes the header (headerOrFooter true) and the footer. */
    public interface LoadingLayoutCreator {
        LoadingLayout create(Context context, boolean headerOrFooter, Orientation orientation);
    }

    private final T refreshableView;
    private final int loadingHeight;
    private final int touchSlop;
    private LoadingLayout header;
    private LoadingLayout footer;
    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshListener<T> listener;
    private boolean footerRefreshEnabled = true;
    private boolean refreshing;
    private boolean beingDragged;
    private boolean pullFromStart;
    private float initialY;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        loadingHeight = (int) (56 * context.getResources().getDisplayMetrics().density);
        // The header and footer lie in the negative padding, outside the visible area.
        setPadding(0, -loadingHeight, 0, -loadingHeight);
        refreshableView = createRefreshableView(context, attrs);
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        setLoadingLayoutCreator(null);
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** True when the view shows its first item, so a pull down means refresh. */
    protected abstract boolean isReadyForPullStart();

    /** True when the view shows its last item, so a pull up means load more. */
    protected abstract boolean isReadyForPullEnd();

    @Override
    public T getRefreshableView() {
        return refreshableView;
    }

    /**
     * Replaces the header and footer with the ones the creator makes (null: the plain ones).
     */
    public void setLoadingLayoutCreator(LoadingLayoutCreator creator) {
        if (header != null) {
            removeView(header);
            removeView(footer);
        }
        Context context = getContext();
        header = creator != null ? creator.create(context, true, Orientation.VERTICAL) : new PullToRefreshHeader(context);
        footer = creator != null ? creator.create(context, false, Orientation.VERTICAL) : new PullToRefreshFooter(context);
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, loadingHeight));
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, loadingHeight));
    }

    @Override
    public void setMode(Mode mode) {
        this.mode = mode;
    }

    @Override
    public void setOnRefreshListener(OnRefreshListener<T> listener) {
        this.listener = listener;
    }

    /**
     * false when there is nothing more to load: pulling up then does nothing.
     */
    public void setFooterRefreshEnabled(boolean enabled) {
        footerRefreshEnabled = enabled;
    }

    @Override
    public void onRefreshComplete() {
        refreshing = false;
        header.reset();
        footer.reset();
        scrollTo(0, 0);
    }

    private boolean canPullFromStart() {
        return mode.canPullFromStart() && isReadyForPullStart();
    }

    private boolean canPullFromEnd() {
        return mode.canPullFromEnd() && footerRefreshEnabled && isReadyForPullEnd();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (mode == Mode.DISABLED || refreshing) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initialY = event.getY();
                beingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - initialY;
                if (!beingDragged && dy > touchSlop && canPullFromStart()) {
                    beingDragged = true;
                    pullFromStart = true;
                } else if (!beingDragged && dy < -touchSlop && canPullFromEnd()) {
                    beingDragged = true;
                    pullFromStart = false;
                }
                break;
            default:
                break;
        }
        return beingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mode == Mode.DISABLED || refreshing) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initialY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!beingDragged) {
                    onInterceptTouchEvent(event);
                }
                if (beingDragged) {
                    // The layout follows the finger at half its speed.
                    int scroll = Math.round((initialY - event.getY()) / 2);
                    scroll = pullFromStart ? Math.min(0, scroll) : Math.max(0, scroll);
                    scrollTo(0, scroll);
                    LoadingLayout layout = pullFromStart ? header : footer;
                    if (Math.abs(scroll) >= loadingHeight) {
                        layout.releaseToRefresh();
                    } else {
                        layout.pullToRefresh();
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (beingDragged) {
                    beingDragged = false;
                    if (Math.abs(getScrollY()) >= loadingHeight) {
                        startRefreshing(pullFromStart);
                    } else {
                        scrollTo(0, 0);
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    private void startRefreshing(boolean fromStart) {
        refreshing = true;
        (fromStart ? header : footer).refreshing();
        scrollTo(0, fromStart ? -loadingHeight : loadingHeight);
        if (listener != null) {
            listener.onRefresh(this, fromStart);
        }
    }
}
