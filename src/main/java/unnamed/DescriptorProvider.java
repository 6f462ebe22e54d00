/*
 * Turns a keyed primitive set into a WrappedPrimitive, and reports BasePrimitive as both its
 * primitive and key class. Sets whose extras hold a Preconditions2 entry are refused through
 * ErrorReporter. All other sets have their primary converted by the supplied converter. The static
 * INSTANCE and descriptor give shared access to the adapter.
 */
package unnamed;

import java.util.HashMap;

public final class DescriptorProvider implements PrimitiveAdapter {

  public static final DescriptorProvider INSTANCE = new DescriptorProvider();
  public static final WrapperDescriptor descriptor =
      new WrapperDescriptor(LegacyKeyType.class, BasePrimitive.class, SharedFactories.WRAPPER_FACTORY);

  @Override
  public Object getPrimitive(KeyedPrimitiveSet primitiveSet, PrimitiveConverter customKeyManager) {
    // extras is cast to HashMap, so it must be one, and a Preconditions2 key mapped to null counts
    // as absent.
    boolean containsLegacy = ((HashMap) primitiveSet.extras).get(Preconditions2.class) != null;
    if (containsLegacy){
      ErrorReporter.reportUnsupported();
      return null;
    }
    BasePrimitive p =
        (BasePrimitive) customKeyManager.convert(primitiveSet.getPrimary());
    primitiveSet.getPrimary();

    return new WrappedPrimitive();
  }

  @Override
  public Class getPrimitiveClass() {
    return BasePrimitive.class;
  }

  @Override
  public Class getKeyClass() {
    return BasePrimitive.class;
  }

}
