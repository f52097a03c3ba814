/*
 * One card in a carousel: a FrameLayout that inflates its own image, title, message and button,
 * and sizes its content area from the screen height. The owning carousel stores each card's
 * position, angle, transformation matrix, drawn flag and index here. compareTo orders cards by Z
 * so that hit testing can take the card with the largest Z first.
 */
package com.syneno.bdr.comm.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syneno.bdr.R;

import app.core.AppUtils;

public class CarouselItem extends FrameLayout implements Comparable<CarouselItem>
{
    private ImageView imageView;
    private TextView titleView;
    private TextView messageView;
    private Button button;
    /**
     * Position set by the owning carousel; itemZ is also the sort key used by compareTo.
     */
    private float itemX;
    private float itemY;
    private float itemZ;
    private int index;
    private boolean drawn;
    /**
     * Transformation read by CarouselSpinner.findItemIndex to map this card's bounds for hit
     * testing.
     */
    private Matrix ciMatrix;
    private float currentAngle;

    public CarouselItem(Context context)
    {
        super(context);

        this.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with attachToRoot true makes the layout's views children of this card, and the
        // returned v is this card itself.
        View v = inflater.inflate(R.layout.layout_carousel_item, this, true);

        LinearLayout layout = (LinearLayout) v.findViewById(R.id.carousel_contents);

        ViewGroup.LayoutParams params = layout.getLayoutParams();
        // The content area takes 26% of the screen height using integer arithmetic: a 1920-pixel
        // screen gives 49920 / 100 = 499 pixels.
        params.height = AppUtils.getScreenHeight(this.getContext()) * 26 / 100;
        layout.setLayoutParams(params);

        this.imageView = (ImageView) v.findViewById(R.id.ivCarousel);
        this.titleView = (TextView) v.findViewById(R.id.tvCarouselTitle);
        this.messageView = (TextView) v.findViewById(R.id.tvCarouselMessage);
        this.button = (Button) v.findViewById(R.id.btnCarousel);
    }


    public void setCurrentAngle(float angle)
    {

        if (0 == this.index && angle > 5)
        {
            Log.d("", "");
        }

        this.currentAngle = angle;
    }


    public String getName()
    {
        return this.titleView.getText().toString();
    }


    public void setItemY(float itemY)
    {
        this.itemY = itemY;
    }


    public float getItemY()
    {
        return this.itemY;
    }

    public float getItemZ()
    {
        return this.itemZ;
    }

    public void setButton(String id, OnClickListener listener)
    {

        this.button.setText(id);
        this.button.setOnClickListener(listener);
    }

    public void setImageBitmap(Bitmap b)
    {
        this.imageView.setImageBitmap(b);
    }

    /**
     * The index is also stored as the button's tag, so a shared click listener can tell which
     * card's button was pressed.
     */
    public void setIndex(int a)
    {
        this.index = a;
        this.button.setTag(a);
    }

    public Matrix getCIMatrix()
    {
        return this.ciMatrix;
    }

    public void setItemZ(float itemZ)
    {
        this.itemZ = itemZ;
    }

    public int getIndex()
    {
        return this.index;
    }


    public Button getButton()
    {
        return this.button;
    }

    public float getItemX()
    {
        return this.itemX;
    }

    public void setCIMatrix(Matrix matrix)
    {
        this.ciMatrix = matrix;
    }

    public void setItemX(float itemX)
    {
        this.itemX = itemX;
    }

    public void setMessage(String message)
    {
        this.messageView.setText(message);
    }

    @Override
    public int compareTo(CarouselItem another)
    {
        // Larger Z sorts first: with this card at 10 and another at 40 the result is 30, which
        // places this card after the other. The int cast truncates, so Z values less than 1 apart
        // compare as equal.
        return (int) (another.itemZ - this.itemZ);
    }

    public void setDrawn(boolean drawn)
    {
        this.drawn = drawn;
    }

    public boolean isDrawn()
    {
        return this.drawn;
    }

    public float getCurrentAngle()
    {
        return this.currentAngle;
    }

    public void setTitle(String title)
    {
        this.titleView.setText(title);
    }
}
