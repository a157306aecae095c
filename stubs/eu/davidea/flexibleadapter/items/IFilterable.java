// Stands in for the FlexibleAdapter library (eu.davidea, support-library version), written from the app's calls.
package eu.davidea.flexibleadapter.items;

/** An item that can say whether it matches a filter constraint. */
public interface IFilterable<F> {

    boolean filter(F constraint);
}
