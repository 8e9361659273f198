/*
 * Writes a single keyed value into a TreeWriter as a LiteralValue stored under a fixed key. In
 * mode 0 the writer holds a descriptor and writes strings as literals tagged with it. In mode 1 it
 * writes byte, short, int and long values as unsigned decimal text. Every other write, including
 * each override outside its own mode, falls back to BaseEncoder.
 */
package app.support;

public final class ValueWriter extends BaseEncoder {

   // 0 writes strings as literals, 1 writes numbers as unsigned text
   public final int mode;
   public final TreeWriter sink;
   public final String key;
   /**
    * Holds a ValueDescriptor in mode 0 and the format's SerializerRegistry in mode 1. writeString
    * and getRegistry cast it according to mode.
    */
   public final Object value;


   public ValueWriter(TreeWriter sink, String key, ValueDescriptor descriptor) {
      super();
      this.mode = 0;
      this.sink = sink;
      this.key = key;
      this.value = descriptor;
   }


   public ValueWriter(TreeWriter sink, String key) {
      super();
      this.mode = 1;
      this.sink = sink;
      this.key = key;
      // Mode 1 keeps the registry here, while mode 0 reads it from the sink on each call.
      this.value = sink.format.registry;
   }


   @Override
   public void writeInt(int number) {
      switch(this.mode) {
         case 1:
            // The int is written as unsigned, so -1 becomes "4294967295".
            this.writeRawString(Integer.toUnsignedString(number));
            return;
         default:
            super.writeInt(number);
      }
   }


   @Override
   public void writeString(String text) {
      switch(this.mode) {
         case 0:
            BaseEncoder.checkParameter(text, "value");
            // The literal is tagged with the descriptor and marked false.
            LiteralValue literal = new LiteralValue(text, false, (ValueDescriptor)this.value);
            this.sink.putElement(literal, this.key);
            return;
         default:
            super.writeString(text);
      }
   }


   /**
    * Stores text as an untagged literal under the key; mode 1 numbers go through here.
    */
   public void writeRawString(String text) {
      BaseEncoder.checkParameter(text, "s");
      LiteralValue literal = new LiteralValue(text, false, null);
      this.sink.putElement(literal, this.key);
   }

   @Override
   public final SerializerRegistry getRegistry() {
      switch(this.mode) {
         case 0:
            return this.sink.format.registry;
         default:
            return (SerializerRegistry)this.value;
      }
   }


   @Override
   public void writeByte(byte number) {
      switch(this.mode) {
         case 1:
            // Masking with 255 maps the byte into 0 to 255, so -1 becomes "255".
            this.writeRawString(String.valueOf(number & 255));
            return;
         default:
            super.writeByte(number);
      }
   }


   @Override
   public void writeLong(long number) {
      switch(this.mode) {
         case 1:
            // The long is written as unsigned, so -1 becomes "18446744073709551615".
            this.writeRawString(Long.toUnsignedString(number));
            return;
         default:
            super.writeLong(number);
      }
   }


   @Override
   public void writeShort(short number) {
      switch(this.mode) {
         case 1:
            // Masking with 0xFFFF maps the short into 0 to 65535, so -1 becomes "65535".
            this.writeRawString(String.valueOf(number & '\uffff'));
            return;
         default:
            super.writeShort(number);
      }
   }
}
