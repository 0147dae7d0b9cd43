/*
 * Animatable Property that puts one alpha value on every direct child of a ViewGroup. set records
 * the value in a view tag and then applies it to the children present at that moment. get reads
 * the tag back, so an animator can start from the last value written.
 */
package motion;

import android.util.Property;
import android.view.ViewGroup;

import com.fenvenix.moneymanager.R;

public class ChildrenAlphaProperty extends Property<ViewGroup, Float> {
    public static final Property<ViewGroup, Float> CHILDREN_ALPHA = new ChildrenAlphaProperty("childrenAlpha");

    public ChildrenAlphaProperty(String name) {
        super(Float.class, name);
    }

    public Float get(ViewGroup viewGroup) {
        Float value = (Float) viewGroup.getTag(R.id.mtrl_internal_children_alpha_tag);
        // If this property has never set the tag, the group reads as fully opaque, 1.0.
        return value == null ? Float.valueOf(1.0f) : value;
    }

    @Override // android.util.Property
    public void set(ViewGroup viewGroup, Float value) {
        float alpha = value.floatValue();
        viewGroup.setTag(R.id.mtrl_internal_children_alpha_tag, Float.valueOf(alpha));
        int childCount = viewGroup.getChildCount();
        // Children added after a set call keep their own alpha until the next set.
        for (int i = 0; i < childCount; i++) {
            viewGroup.getChildAt(i).setAlpha(alpha);
        }
    }
}
