package app.host;

import android.appwidget.AppWidgetManager;
import android.widget.RemoteViews;

import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.util.ReflectionHelpers;

/**
 * Plays the host part that Robolectric lacks: the app widget service's partial update
 * (Robolectric's widget manager has no service, so partiallyUpdateAppWidget does nothing). As the
 * service does, the partial views are merged into the widget's last views, or become them where it
 * has none, and the host is given the merged views.
 */
@Implements(AppWidgetManager.class)
public class WidgetServiceHost extends ShadowAppWidgetManager {
    @Implementation
    protected void partiallyUpdateAppWidget(int appWidgetId, RemoteViews views) {
        Object widget = ReflectionHelpers.<Map<Integer, Object>>getField(this, "widgetInfos").get(appWidgetId);
        RemoteViews last = ReflectionHelpers.getField(widget, "lastRemoteViews");
        RemoteViews merged = last == null ? views : last.clone();
        if (last != null) merged.mergeRemoteViews(views);
        updateAppWidget(appWidgetId, merged);
    }
}
