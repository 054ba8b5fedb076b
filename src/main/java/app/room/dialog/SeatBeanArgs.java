/*
 * Reads the "seatBean" entry as a SeatBean, or null when the entry is missing or has another type.
 */
package app.room.dialog;

import android.os.Bundle;

import com.star.cosmo.room.bean.SeatBean;

import java.io.Serializable;

public final class SeatBeanArgs {
    public static Serializable getSeatBean(Bundle bundle) {
        return bundle.getSerializable("seatBean", SeatBean.class);
    }
}
