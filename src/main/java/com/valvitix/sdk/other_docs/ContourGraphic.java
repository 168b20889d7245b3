package com.valvitix.sdk.other_docs;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import com.valvitix.sdk.commons.camera.OverlayView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Overlay that strokes a closed polygon through points and supplies four focus corners, either
 * from points or from defaults sized to the target.
 */
public class ContourGraphic extends OverlayView {

    public Paint          paint;
    public PointF[]       points;
    public Path           poly;

    public ContourGraphic(Context context)
    {
        super(context);
        poly = new Path();
        initPaint();
    }

    public final void initPaint() {

        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4f);
    }

    @Override
    public void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        // The path is rebuilt on every draw, so a null points array draws an empty path.
        poly.reset();
        if (points != null) {
            // A non-null points array must hold at least one point, because index 0 is read
            // unconditionally.
            poly.moveTo(points[0].x, points[0].y);

            for (PointF p : points) {
                poly.lineTo(p.x, p.y);
            }

            // Returning to the first point closes the outline.
            poly.lineTo(points[0].x, points[0].y);
        }

        canvas.drawPath(poly, paint);
    }

    /**
     * Son algılanan noktaları köşe sırasına göre döndürür; nokta yoksa ekran boyutuna göre varsayılan noktalar döner.
     * @param width targetWidth
     * @param height targetHeight
     * @param rotation imajın mevcut dönüşü
     * @return köşe sırasına dizilmiş alan noktaları döndürülür.
     */
    public List<PointF> getFocusPoints(int width, int height, int rotation){
       
        /*
        * nokta listesi boş ise
        * view boyutuna göre varsayılan odaklama noktaları hesaplanır ve döndürülür.
        */
       if (points == null) {
           // The defaults are inset 240 px from each edge. For example, 1080x1920 gives (240,240),
           // (840,240), (840,1680) and (240,1680). Rotation 2 starts at top left; any other value
           // starts at top right. Both go clockwise.
           ArrayList<PointF> pointFList = new ArrayList<>();
           if (rotation == 2) {
               pointFList.add(new PointF(240f, 240f));               //top left
               pointFList.add(new PointF(width - 240f, 240f));       //top right
               pointFList.add(new PointF(width - 240f, height - 240f));  //bottom right
               pointFList.add(new PointF(240f, height - 240f));
           } else {
               pointFList.add(new PointF(width - 240f, 240f));       //top right
               pointFList.add(new PointF(width - 240f, height - 240f));  //bottom right
               pointFList.add(new PointF(240f, height - 240f));         //bottom left
               pointFList.add(new PointF(240f, 240f));               //top left
           }

           return pointFList;
       }

       /*
        * son algılanan noktalar var ise
        * x + y toplamı ve y - x farkına göre köşe sırasına dizilir.
        */
       ArrayList<PointF> pointFList = new ArrayList<>(Arrays.asList(points));
       PointF[] contourPoints = new PointF[4];
       for (int i = 0; i < contourPoints.length; i++) {
           contourPoints[i] = null;
       }
       // x+y is smallest at top left and largest at bottom right. y-x is smallest at top right and
       // largest at bottom left. For the square (0,0),(10,0),(10,10),(0,10), the sums are
       // 0,10,20,10 and the differences are 0,-10,0,10.
       Comparator<PointF>
               sumOrder = new Comparator<PointF>() {
           @Override
           public int compare(PointF a, PointF b) {
               return Float.valueOf(a.y + a.x).compareTo(b.y + b.x);
           }
       },
               diffOrder = new Comparator<PointF>() {
                   @Override
                   public int compare(PointF a, PointF b) {
                       return Float.valueOf(a.y - a.x).compareTo(b.y - b.x);
                   }
               };
       // Rotation 2 gives TL, TR, BR, BL. Other values give TR, BR, BL, TL, the same order as the
       // defaults above.
       if (rotation == 2) {
           contourPoints[0] = Collections.min(pointFList, sumOrder);
           contourPoints[2] = Collections.max(pointFList, sumOrder);
           contourPoints[1] = Collections.min(pointFList, diffOrder);
           contourPoints[3] = Collections.max(pointFList, diffOrder);
       } else {
           contourPoints[3] = Collections.min(pointFList, sumOrder);
           contourPoints[0] = Collections.min(pointFList, diffOrder);
           contourPoints[1] = Collections.max(pointFList, sumOrder);
           contourPoints[2] = Collections.max(pointFList, diffOrder);
       }
       return Arrays.asList(contourPoints);
    }

    /**
     * Son hesaplanmış noktaların imaj boyutundan view boyutuna ölçeklenmesi.
     * @param viewWidth target,projection veya view e ait width değeri
     * @param viewHeight target,projection veya view e ait height değeri
     * @param imageWidth imaja ait width değeri
     * @param imageHeight imaja ait height değeri
     * @return  yeni boyuta ölçeklenmiş alan noktaları döndürülür.
     */
    public List<PointF> getFocusPoints(int viewWidth, int viewHeight,int imageWidth,int imageHeight){


        /*
         * nokta listesi boş ise
         * view boyutuna göre ortalanmış varsayılan alan döndürülür.
         */
        if (points == null) {

          // The default box is viewWidth-480 wide and 1.6 times that tall, centred. For example,
          // 1080x1920 gives w 600, h 960, x0 240, y0 480. Below 480 px of width the box has
          // negative size.
          float m = 480f;// ! margin
          float w = (viewWidth - m);
          float h = w * 1.6f;

          float y0 = ((float) viewHeight - h) / 2;
          float x0 = ((float) viewWidth - w) / 2;

          ArrayList<PointF> pointFList = new ArrayList<>();
          pointFList.add(new PointF(x0, y0));//top left
          pointFList.add(new PointF(w + x0, y0));//top right
          pointFList.add(new PointF(w + x0, h + y0)); //bottom right
          pointFList.add(new PointF(x0, h + y0)); //bottom left
          return pointFList;
        }


        /*
         * noktaları imaj boyutundan view boyutuna ölçekliyoruz.
         */
        float bitmap_actual_width = viewWidth;
        float bitmap_actual_height = viewHeight;

        // Points are taken to be in image pixels. For example, 480x640 mapped to 1080x1440 gives
        // sx = sy = 2.25. A zero image size yields infinite floats, not an exception.
        float sx_actual = (float) bitmap_actual_width / imageWidth;
        float sy_actual = bitmap_actual_height / imageHeight;

        // Exactly points[0..3] are read; fewer than four throws. New PointFs leave points
        // unchanged. The ±4 offsets below assume TL, TR, BR, BL order.
        final PointF[] actual_points = new PointF[]{
                new PointF(points[0].x * sx_actual, points[0].y * sy_actual),
                new PointF(points[1].x * sx_actual, points[1].y * sy_actual),
                new PointF(points[2].x * sx_actual, points[2].y * sy_actual),
                new PointF(points[3].x * sx_actual, points[3].y * sy_actual)
        };


        /*
         * her köşeyi 4 piksel dışarı çekiyoruz
         */
        actual_points[0].x -= 4f;
        actual_points[0].y -= 4f;

        actual_points[1].x += 4f;
        actual_points[1].y -= 4f;

        actual_points[2].x += 4f;
        actual_points[2].y += 4f;

        actual_points[3].x -= 4f;
        actual_points[3].y += 4f;

        return Arrays.asList(actual_points);
    }

    /**
     * Yeni noktaları atar ve yeniden çizimi tetikler.
     * @param points çizilecek köşe noktaları
     */
    public void updatePoints(PointF[] points){

        // The array is kept by reference, so later changes by the caller show on the next draw.
        this.points = points;
        // postInvalidate lets analyzer threads call this; onDraw runs later on the UI thread.
        postInvalidate();
    }
}
