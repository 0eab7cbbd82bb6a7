/*
 * Integer rectangle stored as a top-left corner plus a size, covering the half-open range [left,
 * left+width) by [top, top+height).
 */
package unnamed;

public class IntRect {
    public int top;
    public int left;
    public int width;
    public int height;

    public IntRect(){

    }

    /**
     * Grows each side by w or h. For example, left 10 width 20 becomes left 5 width 30 after
     * inflate(5, 0).
     */
    public void inflate(int w,int h){
        left -= w;
        top -= h;
        width += w*2;
        height += h*2;
    }

    /**
     * The comparisons are strict, so rectangles that only share an edge do not intersect.
     */
    public boolean intersects(IntRect rect){
        return (rect.left < (left + width) && left < (rect.left + rect.width))
                && (rect.top < (top + height) && top < (rect.top + rect.height));
    }

    public boolean contains(int x,int y){
        return x >= left && x < left + width
                && y >= top && y < top + height;
    }

    public int getCenterX(){
        return  left + width/2;
    }

    public int getCenterY(){
        return top + height/2;
    }

    public void setBounds(int x,int y,int w,int h){
        left = x;
        top = y;
        width = w;
        height = h;
    }
}
