/*
 * Remaps animation progress through a set of ascending key points. In mode 0, each interval
 * between consecutive keys acts as its own segment: the input is normalized into that segment,
 * passed to the delegate TimeInterpolator, then scaled back, so the delegate's curve repeats
 * inside every segment. The other branch treats delegate as a float array of output values paired
 * one to one with the keys and interpolates linearly between them.
 */
package app.animation;

import android.animation.TimeInterpolator;
import android.view.animation.Interpolator;

/**
 * 多段插值器，在关键点划分出的每一段上套用代理插值器来实现多段动画。
 */
public class MultiSegmentInterpolator implements Interpolator {

    public final int mode;
    public Object delegate;
    public float[] keys;

    /**
     * @param delegate 代理插值器。TimeInterpolator类型或者是关键点的Value数组
     */
    public MultiSegmentInterpolator(TimeInterpolator delegate, float[] keys) {
        this.mode = 0;
        this.delegate = delegate;
        this.keys = keys;
    }

    @Override
    public float getInterpolation(float input) {
        switch (mode) {
            case 0:
                if (keys.length > 1) {
                    int index = 0;
                    while (index < keys.length - 1) {
                        float firstKey = keys[index];
                        float secondKey = keys[index + 1];
                        float bound = secondKey - firstKey;
                        // The first segment whose closed range holds the input wins, so an input
                        // equal to a shared key uses the earlier segment. Example with keys {0,
                        // 0.5, 1} and a linear delegate: input 0.75 gives bound 0.5, delegateInput
                        // 0.5, and the result is 0.5 * 0.5 + 0.5 = 0.75.
                        if (input >= firstKey && input <= secondKey) {
                            float delegateInput = (input - firstKey) / bound;
                            return ((TimeInterpolator) delegate).getInterpolation(delegateInput) * bound + firstKey;
                        }
                        index++;
                    }
                    // An input outside every segment, or a keys array with fewer than two entries,
                    // falls back to the delegate on the raw input.
                    return ((TimeInterpolator) delegate).getInterpolation(input);
                } else {
                    return ((TimeInterpolator) delegate).getInterpolation(input);
                }
            default: {
                // 关键点的Value数组：二分查找输入所在区间后线性插值
                float output = 0.0f;
                if (!(input <= 0.0f)) {
                    if (input >= 1.0f) {
                        output = 1.0f;
                    } else {
                        int low = 0;
                        int high = keys.length - 1;
                        // Narrows low and high until they are adjacent keys bracketing the input.
                        // With keys {0, 0.5, 1}, values {0, 0.8, 1} and input 0.25, high becomes
                        // 1, the fraction is 0.5 and the output is 0.4.
                        while (high - low > 1) {
                            int mid = (low + high) / 2;
                            if (input < keys[mid]) {
                                high = mid;
                            } else {
                                low = mid;
                            }
                        }
                        float range = keys[high] - keys[low];
                        if (range == 0.0f) {
                            output = ((float[]) delegate)[low];
                        } else {
                            float fraction = (input - keys[low]) / range;
                            float[] values = (float[]) delegate;
                            float start = values[low];
                            output = (values[high] - start) * fraction + start;
                        }
                    }
                }
                return output;
            }
        }
    }
}
