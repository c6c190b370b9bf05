package defpackage;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * Item animator of the promoted-app grids (Skip, exit and list screens): the default animations.
 */
public class RowItemAnimator extends DefaultItemAnimator {
}
