package vector;

import org.json.JSONObject;

import model.ShapeData;

/** One shape of a frame: its type (0 shape, 1 rect, 2 ellipse, 3 keep) and path data. */
public final class Shape {
    public final int type;
    public final String path;

    public Shape(ShapeData data) {
        this.type = data.type != null ? data.type : 0;
        this.path = data.path;
    }

    public Shape(JSONObject json) {
        String type = json.optString("type");
        this.type = "rect".equals(type) ? 1 : "ellipse".equals(type) ? 2 : "keep".equals(type) ? 3 : 0;
        JSONObject args = json.optJSONObject("args");
        this.path = args != null ? args.optString("d", null) : null;
    }
}
