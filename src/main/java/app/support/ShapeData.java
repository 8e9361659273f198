package app.support;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * A shape's curves, start point and closed flag.
 */
public final class ShapeData
{
    public final ArrayList curves;

    public PointF origin;

    public boolean closed;

    /**
    * Create a new, empty instance of ShapeData
    */
    public ShapeData() {
        // A new instance has no curves, a null origin and closed false.
        curves = new ArrayList<>();
    }

    /**
    * Create a new instance of ShapeData
    *
    * @param initialPoint origin
    * @param closed is closed
    * @param curves the curves, copied into a new list
    */
    public ShapeData( final PointF initialPoint, final boolean closed, final List curves )
    {
        origin = initialPoint;
        this.closed = closed;
        this.curves = new ArrayList<>( curves );
    }

    public final void setOrigin( final float x, final float y )
    {
        // origin is created on first use, since the no-argument constructor leaves it null.
        if( origin == null ) {
            origin = new PointF();
        }
        origin.set( x, y );
    }

    @Override
    public final String toString()
    {
        return TextUtil.appendAndClose( new StringBuilder( "ShapeData{numCurves=" ).append( curves.size() ).append( "closed=" ), closed, '}' );
    }
}
