/*
 * Tiled-sprite button that switches its tile, alpha and scale between a normal and a pressed look
 * on touch. A click runs action() on ACTION_UP only if the press began on this button and was not
 * cancelled by dragging. A static flag is shared by every GameButton, so only one button can be
 * held down at a time. flyIn and flyOut slide the button along x around its construction x, while
 * it fades and scales in or out.
 */
package com.garvonor.bubble49.object;

import com.garvonor.bubble49.engine.TextureCommon;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.ParallelEntityModifier;
import org.anddev.andengine.entity.modifier.PathModifier;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.text.Text;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.util.modifier.IModifier;

public abstract class GameButton extends AnimatedSprite {
    /**
     * Tile shown at rest; the constructor replaces these tile defaults, and alpha and scale stay
     * at 1 until their setters are called.
     */
    private int buttonTileIndex = 0;
    private int buttonPressTileIndex = 3;
    protected float alphaNormal = 1.0f;
    protected float alphaClick = 1.0f;
    private float scaleNormal = 1.0f;
    private float scaleClick = 1.0f;
    /**
     * Local coordinates of the last accepted press, used to measure how far the finger has
     * dragged.
     */
    float downX, downY;
    /**
     * True from an accepted press until it is released or cancelled; it decides whether ACTION_UP
     * fires action().
     */
    boolean isActionClick;
    /**
     * The x given to the constructor, used by the fly animations as the button's resting position.
     */
    private float lastX ;

    /**
     * Constructor
     *
     * @param pX                    x axis point
     * @param pY                    y axis point
     * @param pTileWidth
     * @param pTileHeight
     * @param buttonTileIndex       normal button tile index
     * @param buttonPressTileIndex  pressed button tile index
     * @param textureRegion         button's texture
     */
    public GameButton(float pX, float pY, float pTileWidth, float pTileHeight,
                      int buttonTileIndex, int buttonPressTileIndex,
                      TextureCommon textureRegion) {
        // TextureCommon hands out a deep copy of the region, so each button can show its own tile
        // index.
        super(pX, pY, pTileWidth, pTileHeight, textureRegion.getFaceTiledTextureRegion());


        lastX = pX;

        this.buttonTileIndex = buttonTileIndex;

        this.buttonPressTileIndex = buttonPressTileIndex;
        // Shows the normal tile straight away, before any touch has happened.
        this.setCurrentTileIndex(buttonTileIndex);

        this.setAlpha(alphaNormal);
    }

    /**
     * Set new button state, button index item
     *
     * @param btnNormal the btnNormal to set
     * @param btnPressed
     */
    public void setButtonTile(int btnNormal, int btnPressed) {
        this.buttonTileIndex = btnNormal;
        this.buttonPressTileIndex = btnPressed;
        // Switches the display to the new normal tile even while the button is pressed; the
        // pressed tile is used from the next ACTION_DOWN.
        this.setCurrentTileIndex(btnNormal);
    }

    /**
     * set alpha for button state
     *
     * @param alphaNormal
     * @param alphaPressed
     */
    public void setButtonAlpha(float alphaNormal, float alphaPressed) {
        this.alphaNormal = alphaNormal;
        this.alphaClick = alphaPressed;

        this.setAlpha(alphaNormal);
    }

    /**
     * set scale for button
     *
     * @param scaleNormal
     * @param scaleClick
     */
    public void setScaleClick(float scaleNormal, float scaleClick) {
        this.scaleNormal = scaleNormal;
        this.scaleClick = scaleClick;

        // Applies the normal scale right away; scaleClick is used only while pressed.
        this.setScale(scaleNormal);
    }

    /**
     * Get button normal tile
     *
     * @return the normal tile index
     */
    public int getButtonNormalTile() {
        return buttonTileIndex;
    }

    /**
     * Content text display in button
     * @param text
     * @param axisX
     * @param axisY
     * @param scale
     * @param font
     */
    public void setTextContent(String text, float axisX, float axisY,
                               float scale, Font font) {
        // Each call attaches another Text child without removing earlier ones; as a child, the
        // text moves, fades and scales with the button.
        Text txtStart = new Text(axisX, axisY, font, text);
        txtStart.setScale(scale);
        txtStart.setAlpha(0.8f);
        this.attachChild(txtStart);
    }

    /**
     * Button fly in
     */
    public void flyIn() {

        // The path starts 1 px right of the current x, overshoots 100 px left of lastX and settles
        // on lastX; for a button at x 800 with lastX 300 it goes 801, 200, 300 over 0.3 seconds
        // while fading and growing from 0.1 to full size in 0.25 seconds.
        PathModifier.Path path = new PathModifier.Path(3).to(getX() +1, getY()).to(lastX - 100, getY()).to(lastX, getY());
        PathModifier pathModifier = new PathModifier(0.3f, path);

        AlphaModifier alphaModifier = new AlphaModifier(0.25f, 0, 1);

        ScaleModifier scaleModifier = new ScaleModifier(0.25f, 0.1f, 1);

        ParallelEntityModifier modifier = new ParallelEntityModifier(pathModifier, alphaModifier, scaleModifier);

        pathModifier.setRemoveWhenFinished(true);
        alphaModifier.setRemoveWhenFinished(true);
        scaleModifier.setRemoveWhenFinished(true);
        modifier.setRemoveWhenFinished(true);

        registerEntityModifier(modifier);

    }

    /**
     * Button fly out
     */
    public void flyOut(final FlyOutListener listener) {

        // getX() is read when the path is built, so with the button resting at 300 it moves 300,
        // 200, 301, ending about where it started but invisible and scaled down to 0.1.
        PathModifier.Path path = new PathModifier.Path(3).to(lastX, getY()).to(lastX - 100, getY()).to(getX() +1, getY());
        PathModifier pathModifier = new PathModifier(0.3f, path,new IEntityModifier.IEntityModifierListener() {

            @Override
            public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {

            }

            @Override
            public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
                // Runs when the 0.3-second path finishes, after the 0.25-second fade, so the
                // button is already transparent; a null listener is allowed.
                if(listener!=null)
                listener.action();

            }
        })


                ;

        AlphaModifier alphaModifier = new AlphaModifier(0.25f, 1, 0);

        ScaleModifier scaleModifier = new ScaleModifier(0.25f, 1, 0.1f);

        ParallelEntityModifier modifier = new ParallelEntityModifier(pathModifier, alphaModifier, scaleModifier);

        pathModifier.setRemoveWhenFinished(true);
        alphaModifier.setRemoveWhenFinished(true);
        scaleModifier.setRemoveWhenFinished(true);
        modifier.setRemoveWhenFinished(true);

        registerEntityModifier(modifier);
    }

    public interface TouchDownEvent {
        void onTouchDown(float locX, float locY);
    }

    /**
     * Static, so it is shared by every button: while one button is held, ACTION_DOWN on any other
     * button is ignored until an ACTION_UP clears it.
     */
    private static boolean hasButtonPress = false;
    private TouchDownEvent touchDownEvent;
    public interface FlyOutListener {
        void action();
    }

    /**
     * Action when button clicked
     */
    protected abstract void action();

    /**
     * Process touch event for button
     */
    @Override
    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
                                 final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        // Hidden buttons take no touches and leave the event to other areas.
        if (!this.isVisible())
            return false;

        if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
            if (!hasButtonPress) {
                hasButtonPress = true;
                isActionClick = true;
                downX = pTouchAreaLocalX;
                downY = pTouchAreaLocalY;

                this.setCurrentTileIndex(buttonPressTileIndex);
                this.setAlpha(alphaClick);
                this.setScale(scaleClick);

                // The listener gets scene coordinates, while downX and downY store local ones.
                if(touchDownEvent != null){
                    touchDownEvent.onTouchDown(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
                }
            }

        } else if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
            // Any ACTION_UP on this button clears the shared flag and restores the normal look,
            // whether or not a click follows.
            hasButtonPress = false;

            this.setCurrentTileIndex(buttonTileIndex);
            this.setAlpha(alphaNormal);
            this.setScale(scaleNormal);
            if (isActionClick) {
                isActionClick = false;
                action();
            }
        } else if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_MOVE) {

            // The drag cancel applies only when the pressed scale is 1; pressing at (10,10) and
            // moving to (35,10) gives 25 > 20, which cancels the click, and moving back does not
            // restore it.
            if (scaleClick == 1
                    && ((Math.abs(downX - pTouchAreaLocalX) > 20 || Math
                    .abs(downY - pTouchAreaLocalY) > 20)))
                isActionClick = false;
            // Once a click is cancelled, move events are left unconsumed.
            if (!isActionClick)
                return false;
        }
        // Down, up and valid move events are consumed here, so touch areas beneath the button
        // don't also receive them.
        return true;
    }

    public void setTouchDownEvent(TouchDownEvent touchDownEvent) {
        this.touchDownEvent = touchDownEvent;
    }
}
