package com.ixnonex.ganzhi.fragment.map;

import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.Projection;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BaseOverlay;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.VisibleRegion;
import com.autonavi.amap.mapcore.AbstractCameraUpdateMessage;
import com.autonavi.amap.mapcore.IPoint;
import com.autonavi.amap.mapcore.interfaces.IAMap;
import com.autonavi.amap.mapcore.interfaces.IProjection;
import com.autonavi.base.amap.api.mapcore.IAMapDelegate;
import com.autonavi.base.amap.mapcore.MapConfig;
import com.ixnonex.ganzhi.R;
import com.ixnonex.ganzhi.TestServer;
import com.ixnonex.ganzhi.activity.main.MainActivity;
import com.ixnonex.ganzhi.amap.Cluster;
import com.ixnonex.ganzhi.amap.ClusterItem;
import com.ixnonex.ganzhi.utils.ApplicationBaseDataUtil;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The map page as the main screen hosts it, signed in as the stand-in server's seed account, with
 * the SDK parts that need its GL engine (absent under Robolectric) stood in: taps on markers and
 * the camera. Markers, listeners and map state are read from the fields of AMap 3dmap 8.0.0.
 */
final class MapPage {

    final ActivityController<MainActivity> controller;
    final MainActivity activity;
    final HighSpeedMapFragment fragment;
    final AMap map;
    private final IAMapDelegate real;

    MapPage() throws Exception {
        TestServer.start();
        ApplicationBaseDataUtil.userInfo.setFInt_UserID("1");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        fragment = (HighSpeedMapFragment) activity.getSupportFragmentManager().getFragments().get(0);
        map = this.<TextureMapView>view(R.id.high_speed_map).getMap();
        real = (IAMapDelegate) field(map, "mapDelegate");
        standInCamera();
        // the camera layer is on at start; base data comes from MainActivity
        TestServer.await(() -> !markers("MAP_MARKER_TYPE_CAMERA").isEmpty() && !ApplicationBaseDataUtil.roadSectionType.isEmpty());
    }

    @SuppressWarnings("unchecked")
    <V extends View> V view(int id) {
        return (V) fragment.requireView().findViewById(id);
    }

    String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    void click(int id) {
        view(id).performClick();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Markers and lines on the map, as the SDK's overlay layer keeps them. */
    List<BaseOverlay> overlays() {
        return new ArrayList<>(((Map<String, BaseOverlay>) field(field(real, "E"), "h")).values());
    }

    /** Live traffic as the SDK keeps it until its engine starts (and then hands it on). */
    boolean traffic() {
        return (Boolean) field(field(real, "aJ"), "c");
    }

    /** Visible markers of a point type (all of the app's carry a Cluster of their points). */
    List<Marker> markers(String type) {
        List<Marker> found = new ArrayList<>();
        for (BaseOverlay o : overlays()) {
            if (o instanceof Marker && ((Marker) o).isVisible() && ((Marker) o).getObject() instanceof Cluster
                    && type.equals(((Cluster) ((Marker) o).getObject()).getClusterItems().get(0).getTitle())) {
                found.add((Marker) o);
            }
        }
        return found;
    }

    /** The visible marker of a point type that stands for the items given. */
    Marker marker(String type, Predicate<List<ClusterItem>> items) {
        await(p -> p.markers(type).stream().anyMatch(m -> items.test(((Cluster) m.getObject()).getClusterItems())));
        return markers(type).stream().filter(m -> items.test(((Cluster) m.getObject()).getClusterItems())).findFirst().get();
    }

    /**
     * A tap as the SDK's tap handler gives it: to every marker listener in turn; it catches a throw.
     * Whether a listener took the tap, as the handler tells: not when one threw.
     */
    boolean tap(Marker marker) {
        boolean taken = false;
        try {
            for (Object l : listeners(AMap.OnMarkerClickListener.class)) {
                taken |= ((AMap.OnMarkerClickListener) l).onMarkerClick(marker);
            }
        } catch (RuntimeException sdkCatchesAndLogs) {
            sdkCatchesAndLogs.printStackTrace();
            taken = false;
        }
        idle();
        return taken;
    }

    /** The row of a list that shows the text, laid out as on screen; null if none does. */
    static View row(RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    static String texts(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString();
        }
        StringBuilder s = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            s.append(texts(((ViewGroup) v).getChildAt(i))).append('|');
        }
        return s.toString();
    }

    /** The popup window shown last, or null. */
    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The row with the text in the list of the popup open now. */
    static View row(int listId, String text) {
        return row((RecyclerView) popup().getContentView().findViewById(listId), text);
    }

    /** Picks the row with the text in the selector popup open now. */
    static void pick(int listId, String text) {
        row(listId, text).performClick();
        idle();
    }

    void await(Predicate<MapPage> condition) {
        TestServer.await(() -> condition.test(this));
    }

    private List<?> listeners(Class<?> type) {
        try {
            Object manager = field(real, "v");
            return new ArrayList<>((List<?>) manager.getClass().getMethod("a", int.class).invoke(manager, type.hashCode()));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Without its engine the SDK drops camera moves and sees a zero-sized view. This moves the
     * SDK's own map state instead (centre and zoom, a bounds update fitted to the map's size), gives
     * the view around the centre at that zoom's scale, and tells the camera listeners the move has
     * ended, as the engine does. Moves made while the page started are lost: the camera starts at
     * the SDK's default (zoom 10).
     */
    private void standInCamera() throws Exception {
        MapConfig config = real.getMapConfig();
        View mapView = view(R.id.high_speed_map);
        IProjection projection = real.getProjection();
        setField(map, "projection", new Projection((IProjection) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{IProjection.class},
                (p, m, a) -> m.getName().equals("getVisibleRegion") ? visible(mapView) : forward(m, projection, a))));
        setField(map, "mapDelegate", Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{IAMap.class}, (p, m, a) -> {
            if (!m.getName().equals("moveCamera") && !m.getName().equals("animateCamera")) {
                return forward(m, real, a);
            }
            AbstractCameraUpdateMessage u = ((CameraUpdate) a[0]).getCameraUpdateFactoryDelegate();
            LatLng target = u.bounds != null ? center(u.bounds) : u.cameraPosition.target;
            IPoint geo = new IPoint();
            real.latlon2Geo(target.latitude, target.longitude, geo);
            config.setSX(geo.x);
            config.setSY(geo.y);
            config.setSZ(u.bounds != null ? fit(u.bounds, mapView) : u.cameraPosition.zoom);
            new Handler(Looper.getMainLooper()).post(() -> {
                for (Object l : listeners(AMap.OnCameraChangeListener.class)) {
                    ((AMap.OnCameraChangeListener) l).onCameraChangeFinish(map.getCameraPosition());
                }
            });
            return null;
        }));
    }

    private VisibleRegion visible(View mapView) {
        LatLng c = map.getCameraPosition().target;
        double metres = metresPerPixel(c.latitude, map.getCameraPosition().zoom), lat = metres * mapView.getHeight() / 2 / 111319.49;
        double lng = metres * mapView.getWidth() / 2 / (111319.49 * Math.cos(Math.toRadians(c.latitude)));
        LatLng sw = new LatLng(c.latitude - lat, c.longitude - lng), ne = new LatLng(c.latitude + lat, c.longitude + lng);
        return new VisibleRegion(sw, new LatLng(sw.latitude, ne.longitude), new LatLng(ne.latitude, sw.longitude), ne, new LatLngBounds(sw, ne));
    }

    private static LatLng center(LatLngBounds b) {
        return new LatLng((b.southwest.latitude + b.northeast.latitude) / 2, (b.southwest.longitude + b.northeast.longitude) / 2);
    }

    private static double metresPerPixel(double lat, double zoom) {
        return Math.cos(Math.toRadians(lat)) * 2 * Math.PI * 6378137 / 256 / Math.pow(2, zoom);
    }

    /** The largest zoom (less a rounding margin) at which the map shows the bounds. */
    private static float fit(LatLngBounds b, View mapView) {
        double lat = center(b).latitude, metres = Math.max((b.northeast.latitude - b.southwest.latitude) * 111319.49 / mapView.getHeight(),
                (b.northeast.longitude - b.southwest.longitude) * 111319.49 * Math.cos(Math.toRadians(lat)) / mapView.getWidth());
        return (float) Math.min(20, Math.log(metresPerPixel(lat, 0) / metres) / Math.log(2) - 0.01);
    }

    private static Object forward(java.lang.reflect.Method m, Object target, Object[] a) throws Throwable {
        try {
            return m.invoke(target, a);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    static Object field(Object o, String name) {
        try {
            return declared(o, name).get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void setField(Object o, String name, Object value) throws ReflectiveOperationException {
        declared(o, name).set(o, value);
    }

    private static Field declared(Object o, String name) throws NoSuchFieldException {
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException inSuperclass) {
                // next
            }
        }
        throw new NoSuchFieldException(name);
    }
}
