/*
 * Package-private bean holding a single _draw_type string, with equality, hashing and toString all
 * based on that one value. RoadBoundaryLatLngBean stores an instance of it and includes it in its
 * own equals and hashCode.
 */
package com.ixnonex.ganzhi.fragment.map.bean;

import java.io.Serializable;

class Properties implements Serializable {


    public Properties() {
        super();
    }

    protected boolean canEqual(final Object other) {
        return other instanceof Properties;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Properties)) {
            return false;
        }
        final Properties other = (Properties) o;
        // The reverse canEqual check keeps equals symmetric when a subclass narrows which types it
        // accepts.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$_draw_type = this.get_draw_type();
        final Object other$_draw_type = other.get_draw_type();
        if (this$_draw_type == null ? other$_draw_type != null : !this$_draw_type.equals(other$_draw_type)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $_draw_type = this.get_draw_type();
        // A null _draw_type contributes 43, giving 102; otherwise the result is 59 plus the
        // string's hash.
        result = result * PRIME + ($_draw_type == null ? 43 : $_draw_type.hashCode());
        return result;
    }

    public void set_draw_type(final String _draw_type) {
        this._draw_type = _draw_type;
    }

    @Override
    public String toString() {
        return "Properties(_draw_type=" + this.get_draw_type() + ")";
    }

    private String _draw_type;

    public String get_draw_type() {
        return this._draw_type;
    }

}
