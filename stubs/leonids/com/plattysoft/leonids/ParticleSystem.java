/*
 * Stand-in for Leonids (com.plattysoft.leonids, a particle system drawn over a view group),
 * written for this app's build: only the members the app calls.
 */
package com.plattysoft.leonids;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

/**
 * Emits copies of one drawable from the edge or area of an emitter view. Each particle lives
 * timeToLive milliseconds, moves at a random speed (dp per millisecond) in a random direction
 * (degrees, 0 pointing right, clockwise) within the set ranges, has a random scale and start
 * rotation, turns at a random rotation speed (degrees per second) and fades out over its last
 * milliseconds. At most maxParticles are alive at once. The particles are drawn by a view added on
 * top of the parent view group while the system runs.
 */
public class ParticleSystem {

    private final ViewGroup parentView;
    private final int maxParticles;
    private final Drawable drawable;
    private final long timeToLive;
    private final float pixelsPerDp;
    private final Random random = new Random();
    private final List<Particle> particles = new ArrayList<>();

    private float speedMin;
    private float speedMax;
    private int angleMin;
    private int angleMax;
    private float scaleMin = 1f;
    private float scaleMax = 1f;
    private float rotationSpeedMin;
    private float rotationSpeedMax;
    private int initialRotationMin;
    private int initialRotationMax;
    private long fadeOutMillis;
    private Interpolator fadeOutInterpolator = new LinearInterpolator();

    private int emitterXMin;
    private int emitterXMax;
    private int emitterYMin;
    private int emitterYMax;
    private int particlesPerSecond;
    private boolean emitting;
    private double particlesOwed;
    private long lastFrameTime;
    private ParticleField field;
    private ValueAnimator animator;

    public ParticleSystem(ViewGroup parentView, int maxParticles, Drawable drawable, long timeToLive) {
        this.parentView = parentView;
        this.maxParticles = maxParticles;
        this.drawable = drawable;
        this.timeToLive = timeToLive;
        this.pixelsPerDp = parentView.getResources().getDisplayMetrics().density;
    }

    public ParticleSystem setSpeedModuleAndAngleRange(float speedMin, float speedMax, int minAngle, int maxAngle) {
        this.speedMin = speedMin;
        this.speedMax = speedMax;
        this.angleMin = minAngle;
        this.angleMax = maxAngle;
        return this;
    }

    public ParticleSystem setScaleRange(float minScale, float maxScale) {
        this.scaleMin = minScale;
        this.scaleMax = maxScale;
        return this;
    }

    public ParticleSystem setRotationSpeedRange(float minRotationSpeed, float maxRotationSpeed) {
        this.rotationSpeedMin = minRotationSpeed;
        this.rotationSpeedMax = maxRotationSpeed;
        return this;
    }

    public ParticleSystem setInitialRotationRange(int minAngle, int maxAngle) {
        this.initialRotationMin = minAngle;
        this.initialRotationMax = maxAngle;
        return this;
    }

    public ParticleSystem setFadeOut(long milliseconds, Interpolator interpolator) {
        this.fadeOutMillis = milliseconds;
        this.fadeOutInterpolator = interpolator != null ? interpolator : new LinearInterpolator();
        return this;
    }

    /** Emits from the emitter's centre. */
    public void emit(View emitter, int particlesPerSecond) {
        emitWithGravity(emitter, Gravity.CENTER, particlesPerSecond);
    }

    /**
     * Emits from the side of the emitter that the gravity names (LEFT, RIGHT, TOP, BOTTOM or the
     * centre lines); along an axis the gravity does not name, from anywhere across the emitter.
     */
    public void emitWithGravity(View emitter, int gravity, int particlesPerSecond) {
        configureEmitter(emitter, gravity);
        this.particlesPerSecond = Math.max(0, particlesPerSecond);
        this.particlesOwed = 0;
        this.emitting = true;
        start();
    }

    /** Moves the emission point to another emitter view, keeping everything else. */
    public void updateEmitPoint(View emitter, int gravity) {
        configureEmitter(emitter, gravity);
    }

    /** No new particles; the ones alive finish their lives, then the system stops. */
    public void stopEmitting() {
        emitting = false;
    }

    /** Stops at once and removes every particle and the drawing view. */
    public void cancel() {
        emitting = false;
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        particles.clear();
        if (field != null) {
            parentView.removeView(field);
            field = null;
        }
    }

    private void configureEmitter(View emitter, int gravity) {
        if (emitter == null) {
            emitterXMin = emitterXMax = parentView.getWidth() / 2;
            emitterYMin = emitterYMax = parentView.getHeight() / 2;
            return;
        }
        int[] parentLocation = new int[2];
        int[] emitterLocation = new int[2];
        parentView.getLocationInWindow(parentLocation);
        emitter.getLocationInWindow(emitterLocation);
        int left = emitterLocation[0] - parentLocation[0];
        int top = emitterLocation[1] - parentLocation[1];
        int horizontal = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        if (horizontal == Gravity.LEFT) {
            emitterXMin = emitterXMax = left;
        } else if (horizontal == Gravity.RIGHT) {
            emitterXMin = emitterXMax = left + emitter.getWidth();
        } else if (horizontal == Gravity.CENTER_HORIZONTAL) {
            emitterXMin = emitterXMax = left + emitter.getWidth() / 2;
        } else {
            emitterXMin = left;
            emitterXMax = left + emitter.getWidth();
        }
        if (vertical == Gravity.TOP) {
            emitterYMin = emitterYMax = top;
        } else if (vertical == Gravity.BOTTOM) {
            emitterYMin = emitterYMax = top + emitter.getHeight();
        } else if (vertical == Gravity.CENTER_VERTICAL) {
            emitterYMin = emitterYMax = top + emitter.getHeight() / 2;
        } else {
            emitterYMin = top;
            emitterYMax = top + emitter.getHeight();
        }
    }

    private void start() {
        if (field == null) {
            field = new ParticleField(parentView);
            parentView.addView(field, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (animator == null) {
            lastFrameTime = SystemClock.uptimeMillis();
            animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(1000);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    onFrame();
                }
            });
            animator.start();
        }
    }

    private void onFrame() {
        long now = SystemClock.uptimeMillis();
        long elapsed = Math.max(0, now - lastFrameTime);
        lastFrameTime = now;
        Iterator<Particle> iterator = particles.iterator();
        while (iterator.hasNext()) {
            Particle particle = iterator.next();
            if (!particle.update(now, elapsed)) {
                iterator.remove();
            }
        }
        if (emitting) {
            particlesOwed += particlesPerSecond * elapsed / 1000.0;
            while (particlesOwed >= 1 && particles.size() < maxParticles) {
                particles.add(newParticle(now));
                particlesOwed -= 1;
            }
            if (particles.size() >= maxParticles) {
                particlesOwed = Math.min(particlesOwed, 1);
            }
        } else if (particles.isEmpty()) {
            cancel();
            return;
        }
        if (field != null) {
            field.invalidate();
        }
    }

    private Particle newParticle(long now) {
        Particle particle = new Particle();
        particle.startTime = now;
        particle.x = between(emitterXMin, emitterXMax);
        particle.y = between(emitterYMin, emitterYMax);
        double speed = between(speedMin, speedMax) * pixelsPerDp;
        double angle = Math.toRadians(between(angleMin, angleMax));
        particle.speedX = (float) (speed * Math.cos(angle));
        particle.speedY = (float) (speed * Math.sin(angle));
        particle.scale = between(scaleMin, scaleMax);
        particle.rotation = between(initialRotationMin, initialRotationMax);
        particle.rotationSpeed = between(rotationSpeedMin, rotationSpeedMax);
        return particle;
    }

    private float between(float min, float max) {
        return min + random.nextFloat() * (max - min);
    }

    /** One particle: position in pixels, speed in pixels per millisecond, rotation in degrees. */
    private final class Particle {
        long startTime;
        float x;
        float y;
        float speedX;
        float speedY;
        float scale;
        float rotation;
        float rotationSpeed;
        int alpha = 255;

        /** Moves the particle on; false once its life is over. */
        boolean update(long now, long elapsed) {
            long age = now - startTime;
            if (age >= timeToLive) {
                return false;
            }
            x += speedX * elapsed;
            y += speedY * elapsed;
            rotation += rotationSpeed * elapsed / 1000f;
            long remaining = timeToLive - age;
            if (fadeOutMillis > 0 && remaining < fadeOutMillis) {
                float progress = 1f - remaining / (float) fadeOutMillis;
                alpha = (int) (255 * (1f - fadeOutInterpolator.getInterpolation(progress)));
            }
            return true;
        }

        void draw(Canvas canvas) {
            if (drawable == null) {
                return;
            }
            int halfWidth = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() / 2 : 8;
            int halfHeight = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() / 2 : 8;
            canvas.save();
            canvas.translate(x, y);
            canvas.rotate(rotation);
            canvas.scale(scale, scale);
            drawable.setBounds(-halfWidth, -halfHeight, halfWidth, halfHeight);
            drawable.setAlpha(alpha);
            drawable.draw(canvas);
            canvas.restore();
        }
    }

    /** The view the particles are drawn on, laid over the parent view group. */
    private final class ParticleField extends View {
        ParticleField(ViewGroup parent) {
            super(parent.getContext());
            setClickable(false);
            setFocusable(false);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            for (Particle particle : particles) {
                particle.draw(canvas);
            }
        }
    }
}
