/*
 * One numbered bubble at a fixed grid cell, built as an invisible base sprite. The base sprite
 * carries a number label and a bubble sprite centred on its origin. A tap on the visible bubble
 * calls the subclass hook actionWhenTouch with the cell's row and column. Appear, break and bounce
 * animations run as entity modifiers on the children. The isBreak flag is set by the break
 * animation and cleared when the bubble appears again, and it blocks taps in between.
 */
package com.garvonor.bubble49.object;

import com.garvonor.bubble49.activity.MainActivity;
import com.garvonor.bubble49.engine.TextureFactory;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.ParallelEntityModifier;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.util.modifier.IModifier;

public abstract class Bubble extends AnimatedSprite {
    private int row, col;
    private int num;
    private static final float SIZE = 135 ;
    private AnimatedSprite bubbleSprite;
    private ChangeableText txtNum;
    /**
     * Package-private flag that is true from startAnimBreak until the next startAnimAppear; while
     * it is true the inner sprite ignores taps.
     */
    boolean isBreak = false;

    /**
     * @param row
     * @param col
     * @param act
     */
    public Bubble(final int row, final int col,
                  final MainActivity act) {

        // The base uses the tiny NONE texture at (0,0), so it only serves as an anchor and the
        // children are positioned relative to it.
        super(0, 0, act
                .getTexture(TextureFactory.TextureName.NONE)
                .getFaceTiledTextureRegion());
        this.row = row;
        this.col = col;
        // The label is created with room for two characters, matching the one- and two-digit
        // offsets used in setBubbleNum.
        txtNum = new ChangeableText(-20f,-40f, act.fontBubble,
                "0",2);
        txtNum.setAlpha(0.6f);

        // Offsetting by -SIZE/2 centres the bubble on the parent origin; with SIZE 135 it spans
        // -67.5 to 67.5 on both axes.
        bubbleSprite = new AnimatedSprite(-SIZE/2,-SIZE/2, SIZE, SIZE, act
                    .getTexture(TextureFactory.TextureName.BUBLE).getFaceTiledTextureRegion()) {
                @Override
                public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
                                             final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

                    // Reacts only to ACTION_DOWN on a visible bubble that is not breaking, so a
                    // bubble can't be tapped again during its break animation; returning false
                    // leaves the event to other touch areas.
                    if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN && bubbleSprite.isVisible() && !isBreak) {
                        actionWhenTouch(row, col);
                    }
                    return false;
                }

        };
        this.attachChild(txtNum);
        this.attachChild(bubbleSprite);
        // Registering the inner sprite with the scene is what lets taps reach its onAreaTouched;
        // the scene must already exist when a Bubble is built.
        act.getScene().registerTouchArea(bubbleSprite);
    }

    /**
     * Set bubble number.
     *
     * @param num
     */
    public void setBubbleNum(int num) {
        this.num = num;
        // Two-digit numbers are shifted 20 further left so the wider text stays near the centre: 7
        // is drawn at x -20 and 12 at x -40.
        if(num<10){
            txtNum.setPosition(-20f,-40f);
        }else{
            txtNum.setPosition(-40f,-40f);
        }
        txtNum.setText(num+"");
    }

    /**
     * Get bubble number
     * @return
     */
    public int getBubbleNum() {
        return num;
    }

    public void setBubbleVisible(boolean isVisible) {
        bubbleSprite.setVisible(isVisible);
    }

    /**
     * Hides the bubble and its label but keeps num, so getBubbleNum still returns the last value.
     */
    public void resetToZero() {
        bubbleSprite.setVisible(false);
        txtNum.setVisible(false);
    }

    /**
     * Animation when bubble appears
     */
    public void startAnimAppear() {
        // Clearing isBreak re-enables taps; both children then grow from scale 0 to 1 over 0.3
        // seconds.
        isBreak = false;
        float duration = 0.3f;
        ScaleModifier sm = new ScaleModifier(duration, 0, 1);
        sm.setRemoveWhenFinished(true);
        bubbleSprite.setVisible(true);
        // Resets the alpha that startAnimBreak faded to 0.05, so a bubble reused after breaking is
        // opaque again.
        bubbleSprite.setAlpha(1);
        bubbleSprite.registerEntityModifier(sm);

        ScaleModifier sm2 = new ScaleModifier(duration, 0, 1);
        sm2.setRemoveWhenFinished(true);
        txtNum.setVisible(true);
        txtNum.registerEntityModifier(sm2);

    }

    public void startAnimBreak() {
        isBreak = true;
        // Cancels any running appear or bounce modifier, so the break starts cleanly from scale 1.
        bubbleSprite.clearEntityModifiers();
        float duration = 0.15f;
        // Over 0.15 seconds the bubble grows to 2.5 times its size while fading to 0.05 alpha, and
        // the listener then hides it; the scale stays at 2.5 until startAnimAppear scales it from
        // 0 again.
        ScaleModifier sm = new ScaleModifier(duration, 1, 2.5f);
        AlphaModifier am = new AlphaModifier(duration, 1, 0.05f, new IEntityModifier.IEntityModifierListener() {
            @Override
            public void onModifierStarted(IModifier<IEntity> iModifier, IEntity iEntity) {

            }

            @Override
            public void onModifierFinished(IModifier<IEntity> iModifier, IEntity iEntity) {
                bubbleSprite.setVisible(false);
            }
        });
        ParallelEntityModifier pem = new ParallelEntityModifier(sm, am);
        pem.setRemoveWhenFinished(true);
        bubbleSprite.registerEntityModifier(pem);
    }

    /**
     * Squashes the bubble vertically twice: each step takes 0.1 seconds, so the whole bounce lasts
     * 0.4 seconds.
     */
    public void startAnimPongPong() {
        bubbleSprite.clearEntityModifiers();
        float duration = 0.1f;
        float smallScale = 0.75f;
        // A scale centre of 0 anchors the first squash at the top edge.
        bubbleSprite.setScaleCenterY(0);
        ScaleModifier sm1 = new ScaleModifier(duration, 1, 1, 1, smallScale);
        ScaleModifier sm2 = new ScaleModifier(duration, 1, 1, smallScale, 1, new IEntityModifier.IEntityModifierListener() {
            @Override
            public void onModifierStarted(IModifier<IEntity> iModifier, IEntity iEntity) {

            }

            @Override
            public void onModifierFinished(IModifier<IEntity> iModifier, IEntity iEntity) {
                // After the first squash recovers, the anchor moves to the bottom edge (SIZE) for
                // the second squash.
                bubbleSprite.setScaleCenterY(SIZE);
            }
        });

        ScaleModifier sm3 = new ScaleModifier(duration, 1, 1, 1, smallScale);
        ScaleModifier sm4 = new ScaleModifier(duration, 1, 1, smallScale, 1, new IEntityModifier.IEntityModifierListener() {
            @Override
            public void onModifierStarted(IModifier<IEntity> iModifier, IEntity iEntity) {

            }

            @Override
            public void onModifierFinished(IModifier<IEntity> iModifier, IEntity iEntity) {
                // Restores the middle anchor (SIZE/2) so that later scaling, such as appear or
                // break, grows from the centre.
                bubbleSprite.setScaleCenterY(SIZE / 2);
            }
        });

        SequenceEntityModifier sem = new SequenceEntityModifier(sm1, sm2, sm3, sm4);
        sem.setRemoveWhenFinished(true);
        bubbleSprite.registerEntityModifier(sem);
    }

    /**
     * Receives the row and column given to the constructor, so the subclass can find this bubble
     * in its grid.
     */
    public abstract void actionWhenTouch(int row, int col);

    /**
     * Action when touch
     * @param pSceneTouchEvent
     * @param pTouchAreaLocalX
     * @param pTouchAreaLocalY
     * @return
     */
    @Override
    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
                                 final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        // Applies only if the Bubble itself is registered as a touch area; unlike the inner
        // sprite's handler it does not check isBreak.
        if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN && bubbleSprite.isVisible()) {
            actionWhenTouch(row, col);
        }
        return false;
    }
}
