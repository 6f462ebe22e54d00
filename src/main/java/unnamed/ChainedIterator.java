package unnamed;

public final class ChainedIterator extends BaseIterator {
   public final SourceIterator it;
   public BaseIterator current;

   public ChainedIterator(ByteSourceList subiterators) {
      super((byte) 4);
      this.it = new SourceIterator(subiterators);
      this.current = this.fetchNext();
   }

   public final SourceByteIterator fetchNext() {
      SourceIterator sources = this.it;
      if (sources.hasNext()) {
         ByteSource source = sources.nextSource();
         return new SourceByteIterator(source);
      }
      return null;
   }

   @Override
   public final boolean hasNext() {
      return this.current != null;
   }

   @Override
   public final byte nextByte() {
      BaseIterator iterator = this.current;
      if (iterator != null) {
         byte value = iterator.nextByte();
         if (!this.current.hasNext()) {
            this.current = this.fetchNext();
         }

         return value;
      }
      IteratorUtils.throwNoSuchElement();
      return 0;
   }
}
