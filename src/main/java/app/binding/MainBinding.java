/*
 * Abstract binding for the main screen layout: a DrawerLayout with a navigation view, toolbar,
 * list and grid RecyclerViews, an empty-state view, header and footer selection panels, a bottom
 * bar and a container. View references are final and fixed at construction. Screen state
 * (emptiness, column count, sort order, sorter placement, current item, query, refreshing,
 * selection mode, title) lives in public fields, and five of them have abstract setters for
 * subclasses to implement.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import media.MediaItem;
import menu.MenuPlacement;

public abstract class MainBinding extends ViewDataBinding {

    public final FrameLayout container;

    public final ConstraintLayout contentLayout;

    /**
     * headerPanel and footerPanel are SelectionBinding instances, each with its own count, max
     * count, label and active setters.
     */
    public final SelectionBinding footerPanel;

    public final SelectionBinding headerPanel;

    public final RecyclerView grid;

    public final ViewEmptyBinding emptyView;

    public final DrawerLayout drawer;

    public final RecyclerView list;

    public final NavigationBinding navigationView;

    public final LinearLayout bottomBar;

    public final Toolbar toolbar;

    public boolean empty;

    /**
     * columnCount and sortOrder are boxed Integers, so they can be null.
     */
    public Integer columnCount;

    public Integer sortOrder;

    public MenuPlacement sorter;

    public MediaItem item;

    public String query;

    public boolean refreshing;

    public boolean selectionMode;

    public String title;

    public abstract void setColumnCount(Integer value);

    public abstract void setSortOrder(Integer value);

    public abstract void setRefreshing(boolean value);

    public abstract void setSelectionMode(boolean value);

    public abstract void setTitle(String value);

    public MainBinding(
            View _root,
            DrawerLayout drawer,
            NavigationBinding navigationView,
            ViewEmptyBinding emptyView,
            RecyclerView list,
            RecyclerView grid,
            Toolbar toolbar,
            ConstraintLayout contentLayout,
            SelectionBinding headerPanel,
            SelectionBinding footerPanel,
            LinearLayout bottomBar,
            FrameLayout container) {
        // Passes 4 as the second superclass argument, where every other binding here passes 0.
        super(_root, 4);
        this.drawer = drawer;
        this.navigationView = navigationView;
        this.emptyView = emptyView;
        this.list = list;
        this.grid = grid;
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
        this.headerPanel = headerPanel;
        this.footerPanel = footerPanel;
        this.bottomBar = bottomBar;
        this.container = container;
    }

}
