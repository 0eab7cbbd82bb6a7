package cn.galvilio.icdevicemanager.model.data;

/**
 * One point of the balance track: centre of pressure x/y at time (seconds).
 */
public class ICCoordData {
    public long time;
    public Integer x;
    public Integer y;

    public void setTime(long time) {
        this.time = time;
    }

    public void setX(Integer x) {
        this.x = x;
    }

    public void setY(Integer y) {
        this.y = y;
    }
}
