/*
 * Shortens a dotted class name toward maxLength by cutting package segments, left to right, down
 * to their first character until enough characters are gone, while the last segment stays whole.
 * abbreviate gets the dot positions from findDots and the kept length of each segment from
 * computeSegmentLengths, then joins the pieces. printDots only prints an int array.
 */
package unnamed;

import java.io.PrintStream;

public class ClassNameAbbreviator implements StringAbbreviator {
   public final int maxLength;

   public ClassNameAbbreviator(int maxLength) {
      this.maxLength = maxLength;
   }

   // Records the positions of up to 16 dots and returns how many were found.
   public static int findDots(String className, int[] dotIndexes) {
      int from = 0;
      int count = 0;

      while(true) {
         from = className.indexOf(46, from);
         // Past sixteen dots, the rest of the name stays inside the final segment.
         if(from == -1 || count >= 16) {
            return count;
         }

         dotIndexes[count] = from;
         ++count;
         ++from;
      }
   }

   public static void printDots(String label, int[] values) {
      System.out.print(label);

      for(int i = 0; i < values.length; ++i) {
         PrintStream out = System.out;
         if(i == 0) {
            out.print(values[i]);
         } else {
            out.print(", " + values[i]);
         }
      }

      System.out.println();
   }

   @Override
   public String abbreviate(String className) {
      StringBuilder builder = new StringBuilder(this.maxLength);
      if(className == null) {
         throw new IllegalArgumentException("Class name may not be null");
      } else if(className.length() < this.maxLength) {
         return className;
      } else {
         int[] dotIndexes = new int[16];
         int[] lengths = new int[17];
         int dotCount = findDots(className, dotIndexes);
         // A name with no dots comes back whole even when it is too long.
         if(dotCount == 0) {
            return className;
         } else {
            this.computeSegmentLengths(className, dotIndexes, lengths, dotCount);

            for(int i = 0; i <= dotCount; ++i) {
               String segment;
               if(i == 0) {
                  // Each length counts one dot: the first piece drops its trailing dot, and later
                  // pieces start at the dot before them. With maxLength 10, com.example.Foo (dots
                  // at 3 and 11) gets lengths 2, 2 and 4 and returns c + .e + .Foo = c.e.Foo.
                  segment = className.substring(0, lengths[i] - 1);
               } else {
                  int previous = i - 1;
                  segment = className.substring(dotIndexes[previous], dotIndexes[previous] + lengths[i]);
               }

               builder.append(segment);
            }

            return builder.toString();
         }
      }
   }

   // Shortens package segments to one character while the name is still too long.
   public void computeSegmentLengths(String className, int[] dotIndexes, int[] lengths, int dotCount) {
      // Each cut segment takes its length minus one off the excess. Once the excess is zero or
      // below, the remaining segments keep their full length; in the example it goes 5, then 3,
      // then -3.
      int excess = className.length() - this.maxLength;

      for(int i = 0; i < dotCount; ++i) {
         int previousDot;
         if(i > 0) {
            previousDot = dotIndexes[i - 1];
         } else {
            previousDot = -1;
         }

         int segmentLength = dotIndexes[i] - previousDot - 1;
         int kept;
         if(excess > 0 && segmentLength >= 1) {
            kept = 1;
         } else {
            kept = segmentLength;
         }

         excess -= segmentLength - kept;
         lengths[i] = kept + 1;
      }

      lengths[dotCount] = className.length() - dotIndexes[dotCount - 1];
   }
}
