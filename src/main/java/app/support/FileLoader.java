/*
 * A Glide model loader whose behaviour is chosen by kind: kind 0 accepts any model, and kind 1
 * treats the model as a File. Both kinds key the load by the model itself and give it to a
 * ValueFetcher. Any other kind handles nothing and builds no load data.
 */
package app.support;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader.LoadData;
import com.bumptech.glide.signature.ObjectKey;

import java.io.File;

public final class FileLoader implements SourceLoader {
   /**
    * Shared kind 0 instance, which accepts every model.
    */
   public static final FileLoader ANY = new FileLoader(0);
   public final int kind;

   public FileLoader(int kind) {
      this.kind = kind;
   }

   @Override
   public final boolean canHandle(Object model) {
      switch (this.kind) {
         case 0:
            return true;
         case 1: {
            // the cast rejects anything that is not a File
            File file = (File)model;
            return true;
         }
         default:
            return false;
      }
   }

   @Override
   public final LoadData buildLoadData(Object model, int width, int height, Options options) {
      switch (this.kind) {
         case 0:
            // Kind 0 passes fetcher mode 1, while kind 1 passes mode 0.
            return new LoadData(new ObjectKey(model), new ValueFetcher(model, 1));
         case 1: {
            File file = (File)model;
            return new LoadData(new ObjectKey(file), new ValueFetcher(file, 0));
         }
         default:
            // Any other kind yields null, matching canHandle returning false.
            return null;
      }
   }
}
