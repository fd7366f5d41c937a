/*
 * Drives the GraphExample window through its buttons and checks the chart windows that each click
 * opens. A test creates or starts the window, snapshots the existing frames, clicks a button found
 * by its label, then takes the newly visible frame of the expected class and inspects its chart
 * data. Every frame found this way goes into a shared list that is disposed after each test, so
 * windows do not carry over into the next test.
 */
package grph;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFrame;

import org.jfree.chart.ChartFrame;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.PiePlot3D;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.category.BarRenderer3D;
import org.jfree.data.xy.XYDataset;
import org.junit.After;
import org.junit.Test;

// Needs a display (xvfb-run): clicks the program's buttons and reads the windows they open.
public class GraphExampleTest {
  private final List<Frame> opened = new ArrayList<>();

  @After
  public void disposeFrames() {
    opened.forEach(Frame::dispose);
  }

  /**
   * Picks the first visible frame of the given class that is absent from the snapshot, and records
   * it for disposal.
   */
  private <T extends Frame> T newFrame(List<Frame> before, Class<T> kind) {
    for (Frame f : Frame.getFrames()) {
      if (!before.contains(f) && kind.isInstance(f) && f.isVisible()) {
        opened.add(f);
        return kind.cast(f);
      }
    }
    throw new AssertionError("no new " + kind.getSimpleName());
  }

  /**
   * Only searches direct children of the content pane, so a button nested inside a panel would not
   * be found.
   */
  private JButton button(JFrame window, String text) {
    for (Component c : window.getContentPane().getComponents()) {
      if (c instanceof JButton && text.equals(((JButton) c).getText())) return (JButton) c;
    }
    throw new AssertionError("no button " + text);
  }

  private ChartFrame click(String text, String title) {
    GraphExample window = new GraphExample();
    opened.add(window);
    // The snapshot is taken just before the click, so only frames that the click opened count as
    // candidates.
    List<Frame> before = Arrays.asList(Frame.getFrames());
    // doClick fires the listeners synchronously, so any chart frame already exists when the search
    // runs.
    button(window, text).doClick();
    ChartFrame frame = newFrame(before, ChartFrame.class);
    assertEquals(title, frame.getTitle());
    return frame;
  }

  @Test
  public void startShowsThreeButtonsAndExitsOnClose() {
    List<Frame> before = Arrays.asList(Frame.getFrames());
    GraphExample.main(new String[0]);
    GraphExample window = newFrame(before, GraphExample.class);
    for (String text : new String[] {"Kruhovy", "Carovy", "Krivka"}) button(window, text);
    // Closing is only checked, never triggered, since exiting would end the test JVM.
    assertEquals(JFrame.EXIT_ON_CLOSE, window.getDefaultCloseOperation());
  }

  @Test
  public void krivkaShowsSineCurveInAFreshWindow() {
    // Krivka's window carries the same title as Carovy's, so the chart contents are what tell the
    // two apart.
    JFreeChart chart = click("Krivka", "Carovy graf").getChartPanel().getChart();
    assertEquals("Sinus", chart.getTitle().getText());
    XYDataset data = ((XYPlot) chart.getPlot()).getDataset();
    assertEquals("sinus", data.getSeriesKey(0));
    assertEquals(600, data.getItemCount(0));
    assertEquals(-2.0, data.getXValue(0, 0), 1e-9);
    // These pin the sampling: 600 points starting at x = -2.0, with item 300 giving sin(1.0),
    // which fits a step of 0.01 (-2.0 + 300 × 0.01 = 1.0).
    assertEquals(Math.sin(1.0), data.getYValue(0, 300), 1e-9);
    JFreeChart again = click("Krivka", "Carovy graf").getChartPanel().getChart();
    // A second click must build a new dataset rather than reuse the first.
    assertNotSame(data, ((XYPlot) again.getPlot()).getDataset());
  }

  @Test
  public void kruhovyShowsPetsPie3D() {
    JFreeChart chart = click("Kruhovy", "Kolacovy graf").getChartPanel().getChart();
    assertEquals("Pets", chart.getTitle().getText());
    assertNotNull(chart.getLegend());
    PiePlot3D plot = (PiePlot3D) chart.getPlot();
    assertEquals(Arrays.asList("Dogs", "Cats", "Rats"), plot.getDataset().getKeys());
    assertEquals(66, plot.getDataset().getValue("Cats").intValue());
  }

  @Test
  public void carovyShowsHorizontalSpaceshipBars() {
    JFreeChart chart = click("Carovy", "Carovy graf").getChartPanel().getChart();
    assertEquals("Graf 2 - Spaceships", chart.getTitle().getText());
    CategoryPlot plot = (CategoryPlot) chart.getPlot();
    assertEquals(PlotOrientation.HORIZONTAL, plot.getOrientation());
    assertTrue(plot.getRenderer() instanceof BarRenderer3D);
    assertEquals(Arrays.asList("USSR", "USA", "China"), plot.getDataset().getColumnKeys());
    // The first key is the row (series) and the second is the column (country).
    assertEquals(90, plot.getDataset().getValue("Saljut", "USSR").intValue());
  }
}
