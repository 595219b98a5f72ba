/*
 * Stand-in for the app's backend: serves the DataProvider/RoadBaseData endpoints of api/ApiServer on
 * 127.0.0.1, computed from stubs/server/data.json and the users and events it keeps in memory.
 */
package com.ixnonex.ganzhi.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.stream.Collectors;

public class StubServer {

    /** Event kinds as named in the endpoint paths, their TrafficEventType ordinals and their names in the totals. */
    private static final String[] KINDS = {"TrafficAccident", "ConstructionConserve", "Obstacle", "LargeFlow"};
    private static final int[] TYPES = {1, 3, 5, 6};
    private static final String[] NAMES = {"交通事故", "施工养护", "抛洒物", "拥堵"};

    private final Gson gson = new Gson();
    private final HttpServer server;
    private final JsonObject data;
    private final Map<String, BiFunction<Map<String, String>, String, Object>> routes = new HashMap<>();
    private final List<JsonObject> users = new ArrayList<>();
    private final Map<String, List<JsonObject>> events = new HashMap<>();
    private final Map<String, List<String>> media = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private int nextMasterId;

    public StubServer(int port) throws IOException {
        data = JsonParser.parseString(Files.readString(Path.of("stubs/server/data.json"))).getAsJsonObject();
        users.addAll(list("users"));
        for (String k : KINDS) {
            events.put(k, new ArrayList<>(list("events", k)));
            events.get(k).forEach(e -> nextMasterId = Math.max(nextMasterId, e.get("FInt_MasterID").getAsInt()));
        }
        list("etcGantries").forEach(g -> g.addProperty("FInt_EtcGantryFlowData", sum(g, "today")));
        // Each served update file holds only this short text, so the app cannot install what it
        // downloads from FStr_HttpURL.
        list("appVersions").forEach(v -> files.put(v.get("file").getAsString(), ("stand-in apk, version " + v.get("FStr_Version").getAsString()).getBytes()));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/", this::api);
        server.createContext("/files/", this::file);
        routes();
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private void routes() {
        put("UserLogin", this::login);
        put("SendSmsVerifyCode", q -> {
            // No text message goes out: the code is only printed on the server's console, and
            // UserRegister compares the request against it.
            String code = String.format("%06d", new Random().nextInt(1000000));
            smsCodes.put(required(q, "phoneNumber"), code);
            System.out.println("SMS verify code for " + q.get("phoneNumber") + ": " + code);
            return obj("FInt_SendResult", 1);
        });
        put("UserRegister", this::register);
        put("UpdatePassword", q -> {
            JsonObject u = find(users, "FStr_UserNumber", q.get("userNumber"));
            if (!u.get("password").getAsString().equals(q.get("password"))) throw new IllegalStateException("原密码错误");
            u.addProperty("password", required(q, "newPassword"));
            return obj("FInt_UpdateResult", 1);
        });
        put("GetApplicationBaseData", q -> {
            if (q.containsKey("userID")) user(q); // the login screen asks before anyone has signed in
            JsonObject base = new JsonObject();
            for (String k : new String[]{"Dt_ConstructionType", "Dt_ConstructionReportType", "Dt_RoadLine", "Dt_LineDirection", "Dt_PositionCode", "Dt_TrafficAccidentLevel"}) {
                base.add(k, data.get(k));
            }
            List<JsonObject> s = list("roadSections");
            return obj("EventSubmitBaseData", base, "Dt_HsGroupRoadSection", sectionItems(where(s, "FInt_IsHsGroup", "1")),
                    "Dt_NoHsGroupRoadSection", sectionItems(where(s, "FInt_IsHsGroup", "0")));
        });
        put("GetAllFunctionalUnit", q -> data.get("functionalUnits"));
        put("GetMoblieAppVersion", q -> where(list("appVersions"), "FInt_DeviceType", q.get("deviceType")).stream()
                .map(v -> obj("FStr_Name", v.get("FStr_Name"), "FStr_Version", v.get("FStr_Version"), "FStr_VersionDes", v.get("FStr_VersionDes"),
                        "FInt_DeviceType", v.get("FInt_DeviceType"), "FStr_NotUpdateUserType", v.get("FStr_NotUpdateUserType"),
                        "FStr_HttpURL", base() + "/files/" + v.get("file").getAsString())).collect(Collectors.toList()));

        put("GetRoadLiveDetail", q -> {
            user(q);
            List<JsonObject> c = roadCameras();
            return obj("RoadDeviceDetail", obj("RoadCameraDeviceDetail", obj("Dt_RoadSection", sectionsOf(c), "Dt_DeviceData", c)));
        });
        put("GetTollStationDetail", q -> {
            user(q);
            List<JsonObject> t = list("tollStations");
            return obj("TollStationDeviceDetail", obj("TollStationCameraDeviceDetail", obj("Dt_RoadSection", sectionsOf(t))), "Dt_TollStationData", t);
        });
        put("GetServiceRegionDetail", q -> {
            user(q);
            List<JsonObject> s = list("serviceRegions");
            return obj("ServiceRegionDeviceDetail", obj("ServiceRegionCameraDetail", obj("Dt_RoadSection", sectionsOf(s))), "Dt_ServiceRegionData", s);
        });
        put("GetEtcGantryDetail", q -> {
            user(q);
            List<JsonObject> g = list("etcGantries");
            return obj("EtcGantryDeviceDetail", obj("TollStationCameraDeviceDetail", obj("Dt_RoadSection", sectionsOf(g))), "Dt_EtcGantryData", g);
        });
        put("GetRoadCameraDeviceWithRoadSectionCode", q -> where(roadCameras(), "FStr_RoadSectionCode", q.get("roadSectionCode")));
        put("GetTollStationWithRoadSectionCode", q -> where(list("tollStations"), "FStr_RoadSectionCode", q.get("roadSectionCode")));
        put("GetServiceRegionWithRoadSectionCode", q -> where(list("serviceRegions"), "FStr_RoadSectionCode", q.get("roadSectionCode")));
        put("GetEtcGantryWithRoadSectionCode", q -> where(list("etcGantries"), "FStr_RoadSectionCode", q.get("roadSectionCode")));
        put("GetRoadCameraDeviceWithMultiDeviceID", q -> {
            List<JsonObject> c = new ArrayList<>();
            for (String id : required(q, "cameraDeviceIDs").split(",")) c.add(find(list("cameras"), "FInt_DeviceID", id.trim()));
            return obj("Table", c);
        });
        put("GetPlayVideoUrl", q -> {
            JsonObject c = find(list("cameras"), "FStr_CameraID", q.get("cameraID"));
            int status = c.get("FInt_DeviceStatus").getAsInt();
            return obj("Status", status, "VideoUrl", status == 0 ? null : base() + "/files/video/" + c.get("FStr_CameraID").getAsString() + ".flv");
        });
        put("GetTollStationMonitorDetail", q -> {
            JsonObject t = find(list("tollStations"), "FInt_ID", q.get("tollStationID"));
            List<JsonObject> dirs = new ArrayList<>();
            for (JsonElement code : t.getAsJsonArray("directions")) {
                JsonObject d = find(list("Dt_LineDirection"), "FStr_Code", code.getAsString());
                JsonObject line = find(list("Dt_RoadLine"), "FInt_ID", d.get("FInt_ParentID").getAsString());
                dirs.add(obj("FStr_LineCode", line.get("FStr_Code"), "FStr_LineName", line.get("FStr_Text"), "FInt_TollStationID", t.get("FInt_ID").getAsString(),
                        "FStr_TollStationName", t.get("FStr_TollStationName"), "FStr_LineDirectionCode", d.get("FStr_Code"), "FStr_LineDirection", d.get("FStr_Text")));
            }
            return obj("Dt_TollStationCameraDeviceData", cameras("toll:" + q.get("tollStationID")),
                    "Dt_TollStationFlowData", List.of(strings(totals(List.of(), List.of(t)))), "Dt_TollStationLineDirectionData", dirs);
        });
        put("GetServiceRegionMonitorDetail", q -> {
            find(list("serviceRegions"), "FInt_ID", q.get("serviceRegionID"));
            return obj("Dt_ServiceRegionCameraDeviceData", cameras("service:" + q.get("serviceRegionID")));
        });
        put("GetEtcGantryMonitorDetail", q -> obj("Dt_EtcGantryFlowData", List.of(find(list("etcGantries"), "FInt_ID", q.get("etcGantryID"))),
                "Dt_EtcGantryCameraDeviceData", cameras("gantry:" + q.get("etcGantryID"))));
        put("GetPassengersDangerTrunkData", q -> vehicles(q, "danger"));
        put("GetTrunk12TonData", q -> vehicles(q, "truck"));

        put("GetDataConvergeCollectData", q -> {
            user(q);
            JsonObject t = totals(list("etcGantries"), list("tollStations"));
            List<JsonObject> counts = new ArrayList<>();
            for (int i = 0; i < KINDS.length; i++) counts.add(obj("FStr_EventName", NAMES[i], "FInt_EventCount", String.valueOf(open(KINDS[i]).size())));
            return obj("ChargeFlowCollectData", obj("Dt_TollStationFlow", List.of(t), "Dt_EtcGantryFlow", List.of(t)), "Dt_TrafficEvent", counts);
        });
        put("GetAllRoadSectionFlowDataSummary", q -> {
            user(q);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject s : list("roadSections")) {
                String code = s.get("FStr_RoadSectionCode").getAsString();
                JsonObject r = strings(totals(where(list("etcGantries"), "FStr_RoadSectionCode", code), where(list("tollStations"), "FStr_RoadSectionCode", code)));
                r.add("FStr_RoadSectionCode", s.get("FStr_RoadSectionCode"));
                r.add("FStr_RoadSectionName", s.get("FStr_RoadSectionName"));
                rows.add(r);
            }
            return rows;
        });
        put("GetRoadSectionFlowData", this::sectionFlow);
        routes.put("RoadBaseData/GetAllRoadMileage", (q, b) -> mileage());

        for (String kind : KINDS) {
            routes.put("DataProvider/SaveEventSubmit" + kind, (q, body) -> save(kind, body));
            put("GetEventSubmit" + kind + "Detail", q -> {
                user(q);
                return obj("Dt_EventData", open(kind));
            });
            put("GetEventSubmit" + kind + "WithQuery", q -> query(kind, q));
        }
        put("GetEventSubmitData", q -> eventData(q.get("eventType"), q.get("masterID")));
        put("ManualEventSubmitComplete", q -> {
            JsonObject e = event(q.get("eventType"), q.get("masterID"));
            user(Map.of("userID", required(q, "completeUserID")));
            e.addProperty("FInt_SubmitStatus", 1);
            e.addProperty("FStr_SubmitStatus", "完结");
            e.addProperty("FStr_CompleteUser", q.get("completeUser"));
            e.addProperty("FStr_CompleteUserID", q.get("completeUserID"));
            return eventData(q.get("eventType"), q.get("masterID"));
        });
    }

    private void put(String name, Function<Map<String, String>, Object> route) {
        routes.put("DataProvider/" + name, (q, b) -> route.apply(q));
    }

    // ---- users ----

    private Object login(Map<String, String> q) {
        String name = required(q, "userName"), password = required(q, "password");
        // The app sends both fields RSA-encrypted, which this stand-in cannot read: a name that matches
        // no user signs in the seed account; a plain name of a known user must come with its password.
        JsonObject u = users.stream().filter(x -> name.equals(x.getAsJsonObject("UserInfor").get("FStr_UserName").getAsString()))
                .findFirst().orElse(null);
        if (u != null && !password.equals(u.get("password").getAsString())) throw new IllegalStateException("密码错误");
        JsonObject msg = (u != null ? u : users.get(0)).deepCopy();
        msg.remove("password");
        msg.remove("phone");
        msg.addProperty("FInt_LoginResult", 1);
        return msg;
    }

    private Object register(Map<String, String> q) {
        String phone = required(q, "phoneNumber"), name = required(q, "userName");
        if (!Objects.equals(smsCodes.get(phone), q.get("smsVerifyCode"))) throw new IllegalStateException("验证码错误");
        if (users.stream().anyMatch(x -> name.equals(x.getAsJsonObject("UserInfor").get("FStr_UserName").getAsString()))) {
            throw new IllegalStateException("用户名已存在");
        }
        JsonObject fu = find(list("functionalUnits"), "FInt_ID", q.get("fuID"));
        smsCodes.remove(phone);
        String id = String.valueOf(users.stream().mapToInt(x -> x.getAsJsonObject("UserInfor").get("FInt_UserID").getAsInt()).max().orElse(0) + 1);
        JsonObject info = obj("FInt_UserID", id, "FStr_UserName", name, "FStr_PersonerName", q.get("personerName"),
                "FInt_FuID", fu.get("FInt_ID"), "FStr_FsName", fu.get("FStr_FuName"));
        users.add(obj("FInt_PersonerID", id, "FStr_PersonerNumber", name, "FStr_RepairPersoner", q.get("personerName"),
                "FStr_UserNumber", String.format("U%04d", Integer.parseInt(id)), "FInt_PersonerType", 2, "FStr_UserNameDesc", q.get("userNameDesc"),
                "UserInfor", info, "password", required(q, "password"), "phone", phone));
        return obj("FInt_RegisterResult", 1, "FInt_UserID", id);
    }

    private JsonObject user(Map<String, String> q) {
        String id = q.get("userID");
        return users.stream().filter(x -> x.getAsJsonObject("UserInfor").get("FInt_UserID").getAsString().equals(id)).findFirst()
                .orElseThrow(() -> new IllegalStateException("用户不存在: " + id));
    }

    // ---- map ----

    private List<JsonObject> roadCameras() {
        return list("cameras").stream().filter(c -> !c.has("facility")).collect(Collectors.toList());
    }

    private List<JsonObject> cameras(String facility) {
        return where(list("cameras"), "facility", facility);
    }

    /** The road sections (FStr_RoadSectionCode, FStr_RoadSectionName) that hold at least one of the items. */
    private List<JsonObject> sectionsOf(List<JsonObject> items) {
        return list("roadSections").stream().filter(s -> items.stream().anyMatch(i -> s.get("FStr_RoadSectionCode").equals(i.get("FStr_RoadSectionCode"))))
                .collect(Collectors.toList());
    }

    private List<JsonObject> sectionItems(List<JsonObject> sections) {
        return sections.stream().map(s -> obj("FInt_ID", s.get("FInt_ID"), "FStr_Code", s.get("FStr_RoadSectionCode"), "FStr_Text", s.get("FStr_RoadSectionName")))
                .collect(Collectors.toList());
    }

    private Object vehicles(Map<String, String> q, String kind) {
        user(q);
        List<JsonObject> v = where(list("vehicles"), "kind", kind);
        return obj("List_Datas", v, "DataLabel", obj("FInt_MainRangeCarCount", String.valueOf(inside(v, "main")),
                "FInt_AllRoadRangeCarCount", String.valueOf(inside(v, "allRoad"))));
    }

    /** How many vehicles lie inside the box [minLat, minLng, maxLat, maxLng] named by range. */
    private long inside(List<JsonObject> v, String range) {
        JsonArray r = data.getAsJsonObject("ranges").getAsJsonArray(range);
        return v.stream().filter(x -> {
            double lat = x.get("FStr_Lat").getAsDouble(), lng = x.get("FStr_Lng").getAsDouble();
            return lat >= r.get(0).getAsDouble() && lng >= r.get(1).getAsDouble() && lat <= r.get(2).getAsDouble() && lng <= r.get(3).getAsDouble();
        }).count();
    }

    /** Today's flow totals of the gantries g and toll stations t, summed from their hourly records. */
    private JsonObject totals(List<JsonObject> g, List<JsonObject> t) {
        int all = total(g, "today"), pb = total(where(g, "FInt_EtcGantryType", "1"), "today");
        int etc = total(t, "outEtc"), mtc = total(t, "outMtc");
        return obj("FInt_EtcGantryFlowData", all, "FInt_PbEtcGantryFlowData", pb, "FInt_NoPbEtcGantryFlowData", all - pb,
                "FInt_TollStationInFlowData", total(t, "in"), "FInt_TollStationOutEtcFlowData", etc, "FInt_TollStationOutMtcFlowData", mtc,
                "FInt_TollStationOutFlowData", etc + mtc);
    }

    private Object sectionFlow(Map<String, String> q) {
        String code = find(list("roadSections"), "FStr_RoadSectionCode", q.get("roadSectionCode")).get("FStr_RoadSectionCode").getAsString();
        List<JsonObject> g = where(list("etcGantries"), "FStr_RoadSectionCode", code), t = where(list("tollStations"), "FStr_RoadSectionCode", code);
        JsonObject r = strings(totals(g, t));
        r.add("Dt_NowRoadSectionEtcGantryFlowData", hours(g, "today"));
        r.add("Dt_YesterDayRoadSectionEtcGantryFlowData", hours(g, "yesterday"));
        r.add("Dt_RoadSectionEtcGantryFlowData", gson.toJsonTree(g.stream().map(x -> strings(obj("FStr_Name", x.get("FStr_EtcGantryName"),
                "FStr_EtcGantryName", x.get("FStr_EtcGantryName"), "FStr_EtcGantryNumber", x.get("FStr_EtcGantryNumber"), "FStr_GdLongitude", x.get("FStr_GdLongitude"),
                "FStr_GdLatitude", x.get("FStr_GdLatitude"), "FInt_FlowData", sum(x, "today")))).collect(Collectors.toList())));
        r.add("Dt_RoadSectionTollStationFlowData", gson.toJsonTree(t.stream().map(x -> strings(obj("FStr_Name", x.get("FStr_TollStationName"),
                "FStr_TollStationNumber", x.get("FStr_TollStationNumber"), "FStr_GdLongitude", x.get("FStr_GdLongitude"), "FStr_GdLatitude", x.get("FStr_GdLatitude"),
                "FInt_InFlowData", sum(x, "in"), "FInt_OutFlowData", sum(x, "outEtc") + sum(x, "outMtc")))).collect(Collectors.toList())));
        return r;
    }

    /** One row per hour: Column1 = the gantries' flow in that hour of the day. */
    private JsonArray hours(List<JsonObject> g, String day) {
        JsonArray rows = new JsonArray();
        int n = g.stream().mapToInt(x -> x.getAsJsonArray(day).size()).max().orElse(0);
        for (int h = 0; h < n; h++) {
            int hour = h;
            rows.add(obj("Column1", String.valueOf(g.stream().mapToInt(x -> x.getAsJsonArray(day).size() > hour ? x.getAsJsonArray(day).get(hour).getAsInt() : 0).sum()),
                    "FInt_Hour", String.valueOf(h)));
        }
        return rows;
    }

    /** A stake each kilometre of every line, its position interpolated between the line's two ends [km, lat, lng]. */
    private Object mileage() {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : list("mileage")) {
            JsonArray a = m.getAsJsonArray("from"), b = m.getAsJsonArray("to");
            int k0 = a.get(0).getAsInt(), k1 = b.get(0).getAsInt();
            for (int km = k0; km <= k1; km++) {
                double f = k1 == k0 ? 0 : (km - k0) / (double) (k1 - k0);
                rows.add(obj("FStr_LineNumber", m.get("FStr_LineNumber"), "FStr_Stake", "K" + km + "+0",
                        "FStr_Latitude", String.format(Locale.ROOT, "%.6f", a.get(1).getAsDouble() + f * (b.get(1).getAsDouble() - a.get(1).getAsDouble())),
                        "FStr_Longitude", String.format(Locale.ROOT, "%.6f", a.get(2).getAsDouble() + f * (b.get(2).getAsDouble() - a.get(2).getAsDouble()))));
            }
        }
        return rows;
    }

    // ---- events ----

    private Object save(String kind, String body) {
        JsonObject e = JsonParser.parseString(body).getAsJsonObject();
        user(Map.of("userID", e.has("FStr_SubmitUserID") ? e.get("FStr_SubmitUserID").getAsString() : ""));
        String id = String.valueOf(++nextMasterId);
        List<String> names = new ArrayList<>();
        JsonElement images = e.remove("List_ImageResources");
        if (images != null && images.isJsonArray()) {
            for (JsonElement image : images.getAsJsonArray()) {
                String name = "event/" + id + "-" + names.size() + ".jpg";
                files.put(name, Base64.getMimeDecoder().decode(image.getAsString()));
                names.add(name);
            }
        }
        media.put(kind + "/" + id, names);
        e.addProperty("FInt_MasterID", id);
        e.addProperty("FStr_EventID", String.format("EV%06d", Integer.parseInt(id)));
        e.addProperty("FInt_SubmitStatus", 0);
        e.addProperty("FStr_SubmitStatus", "未完结");
        events.get(kind).add(e);
        return obj("FStr_SaveResult", "1", "FStr_EventID", e.get("FStr_EventID"), "FInt_MasterID", id);
    }

    private List<JsonObject> open(String kind) {
        return where(events.get(kind), "FInt_SubmitStatus", "0");
    }

    private Object query(String kind, Map<String, String> q) {
        String from = bound(q.get("startTime"), " 00:00:00"), to = bound(q.get("endTime"), " 23:59:59"), status = q.get("submitStatus");
        List<JsonObject> rows = where(events.get(kind), "FStr_SubmitUserID", user(q).getAsJsonObject("UserInfor").get("FInt_UserID").getAsString()).stream()
                .filter(e -> (from == null || e.get("FStr_SubmitTime").getAsString().compareTo(from) >= 0)
                        && (to == null || e.get("FStr_SubmitTime").getAsString().compareTo(to) <= 0)
                        && (status == null || status.isEmpty() || status.equals("-1") || status.equals(e.get("FInt_SubmitStatus").getAsString())))
                .sorted(Comparator.comparing(e -> e.get("FStr_SubmitTime").getAsString()))
                .collect(Collectors.toList());
        if ("desc".equals(q.get("sortOrder"))) Collections.reverse(rows);
        int size = Integer.parseInt(q.getOrDefault("pageSize", "10")), index = Integer.parseInt(q.getOrDefault("pageIndex", "1"));
        return obj("rows", rows.subList(Math.min(rows.size(), Math.max(0, (index - 1) * size)), Math.min(rows.size(), Math.max(0, index * size))));
    }

    /** A date without a time ("yyyy-MM-dd", as the list screen's pickers write it) bounds the whole day. */
    private static String bound(String time, String pad) {
        return time == null || time.isBlank() ? null : time.length() == 10 ? time + pad : time;
    }

    private static String kind(String eventType) {
        for (int i = 0; i < TYPES.length; i++) {
            if (String.valueOf(TYPES[i]).equals(eventType)) return KINDS[i];
        }
        throw new IllegalStateException("未知事件类型: " + eventType);
    }

    private JsonObject event(String eventType, String masterId) {
        return find(events.get(kind(eventType)), "FInt_MasterID", masterId);
    }

    private Object eventData(String eventType, String masterId) {
        JsonObject e = event(eventType, masterId);
        List<JsonObject> sources = media.getOrDefault(kind(eventType) + "/" + masterId, List.of()).stream().map(name -> obj("FInt_MasterID", masterId,
                "FStr_EventType", eventType, "FStr_EventID", e.get("FStr_EventID"), "FStr_HttpImageResource", base() + "/files/" + name)).collect(Collectors.toList());
        return obj("Dt_EventData", List.of(e), "FInt_IsShowResource", sources.isEmpty() ? 0 : 1, "List_MediaSources", sources);
    }

    // ---- helpers ----

    private List<JsonObject> list(String... path) {
        JsonObject o = data;
        for (int i = 0; i < path.length - 1; i++) o = o.getAsJsonObject(path[i]);
        List<JsonObject> l = new ArrayList<>();
        JsonArray a = o.getAsJsonArray(path[path.length - 1]);
        if (a != null) a.forEach(x -> l.add(x.getAsJsonObject()));
        return l;
    }

    private static List<JsonObject> where(List<JsonObject> l, String field, String value) {
        return l.stream().filter(o -> o.has(field) && o.get(field).getAsString().equals(value)).collect(Collectors.toList());
    }

    private static JsonObject find(List<JsonObject> l, String field, String value) {
        return where(l, field, value).stream().findFirst().orElseThrow(() -> new IllegalStateException(field + " " + value + " 不存在"));
    }

    private static String required(Map<String, String> q, String key) {
        String v = q.get(key);
        if (v == null || v.isEmpty()) throw new IllegalStateException("缺少参数 " + key);
        return v;
    }

    private static int sum(JsonObject o, String key) {
        int s = 0;
        if (o.has(key)) for (JsonElement x : o.getAsJsonArray(key)) s += x.getAsInt();
        return s;
    }

    private static int total(List<JsonObject> l, String key) {
        return l.stream().mapToInt(o -> sum(o, key)).sum();
    }

    private JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], gson.toJsonTree(kv[i + 1]));
        return o;
    }

    /** Turns number values into strings, for beans that declare the counts as String. */
    private static JsonObject strings(JsonObject o) {
        for (String k : o.keySet()) {
            if (o.get(k).isJsonPrimitive() && o.getAsJsonPrimitive(k).isNumber()) o.add(k, new JsonPrimitive(o.get(k).getAsString()));
        }
        return o;
    }

    private String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    // ---- HTTP ----

    private void api(HttpExchange x) throws IOException {
        Map<String, String> q = new HashMap<>();
        String raw = x.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String p : raw.split("&")) {
                int eq = p.indexOf('=');
                if (eq > 0) q.put(URLDecoder.decode(p.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(p.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        String body = new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        BiFunction<Map<String, String>, String, Object> route = routes.get(x.getRequestURI().getPath().substring("/api/".length()));
        JsonObject answer = obj("IsEncrypted", 0, "ResultCode", 200, "ResultMessage", "成功");
        try {
            if (route == null) throw new IllegalStateException("没有此接口");
            answer.add("ResultContent", gson.toJsonTree(route.apply(q, body)));
        } catch (RuntimeException e) {
            answer = obj("IsEncrypted", 0, "ResultCode", 500, "ResultMessage", e.getMessage() != null ? e.getMessage() : e.toString());
        }
        send(x, 200, "application/json;charset=UTF-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void file(HttpExchange x) throws IOException {
        byte[] bytes = files.get(x.getRequestURI().getPath().substring("/files/".length()));
        String path = x.getRequestURI().getPath();
        send(x, bytes == null ? 404 : 200, path.endsWith(".apk") ? "application/vnd.android.package-archive" : "image/jpeg", bytes == null ? new byte[0] : bytes);
    }

    private static void send(HttpExchange x, int code, String type, byte[] bytes) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        x.getResponseBody().write(bytes);
        x.close();
    }
}
