// Stands in for the data binding runtime (com.android.databinding:library, not served by any registry):
// inflates binding layouts and builds their binding through the app's mapper and its dependencies.
package android.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class DataBindingUtil {
    private static final List<DataBinderMapper> MAPPERS =
            collect(new com.smart.cleaner.boost.batterysaver.DataBinderMapperImpl(), new ArrayList<DataBinderMapper>());
    private static DataBindingComponent defaultComponent;

    private DataBindingUtil() {
    }

    private static List<DataBinderMapper> collect(DataBinderMapper mapper, List<DataBinderMapper> into) {
        for (DataBinderMapper known : into) {
            if (known.getClass() == mapper.getClass()) {
                return into;
            }
        }
        into.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            collect(dependency, into);
        }
        return into;
    }

    public static DataBindingComponent getDefaultComponent() {
        return defaultComponent;
    }

    public static void setDefaultComponent(DataBindingComponent component) {
        defaultComponent = component;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, defaultComponent);
    }

    /** With attachToParent the inflater returns the parent; the binding is built on the child it added last. */
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, DataBindingComponent bindingComponent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent && parent != null) {
            // Only the last added child is bound here, whereas the library binds every child that
            // this inflation added after those already in parent, using the View[] getDataBinder
            // when there are several, as with a merge root.
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(bindingComponent, view, layoutId);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        // Likewise only the last child of the content view is bound, where the library binds all
        // the children that setContentView added.
        return bind(defaultComponent, content.getChildAt(content.getChildCount() - 1), layoutId);
    }

    /** The binding of an inflated binding layout's root; the layout is found from the root's tag. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root) {
        if (root.getTag(com.smart.cleaner.boost.batterysaver.R.id.dataBinding) instanceof ViewDataBinding) {
            return (T) root.getTag(com.smart.cleaner.boost.batterysaver.R.id.dataBinding);
        }
        Object tag = root.getTag();
        int layoutId = 0;
        for (DataBinderMapper mapper : MAPPERS) {
            if (layoutId == 0 && tag instanceof String) {
                layoutId = mapper.getLayoutId((String) tag);
            }
        }
        if (layoutId == 0) {
            throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
        }
        return bind(defaultComponent, root, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        if (root.getTag(com.smart.cleaner.boost.batterysaver.R.id.dataBinding) instanceof ViewDataBinding) {
            return (T) root.getTag(com.smart.cleaner.boost.batterysaver.R.id.dataBinding);
        }
        for (DataBinderMapper mapper : MAPPERS) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, root, layoutId);
            if (binding != null) {
                return (T) binding;
            }
        }
        return null;
    }
}
