package ln.base_data.num;

import ln.base_data.Data;

/**
 * A number; NIL gives NaN.
 */
public interface NumericData<T extends NumericData<T>> extends Data {

  double doubleValue();
}
