/*
 * Shows a small Swing window with three buttons, and each button opens a new JFreeChart window: a
 * sine curve, a 3D pie chart or a horizontal 3D bar chart. Each listener calls one show method,
 * which builds a fresh dataset, has ChartFactory make the chart and puts it in its own ChartFrame,
 * so the windows share no state.
 */
package grph;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartFrame;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.data.category.DefaultCategoryDataset;
import org.jfree.data.general.DefaultPieDataset;
import org.jfree.data.xy.DefaultXYDataset;

public class GraphExample extends JFrame{
  public GraphExample(){
    super();
  JButton kruhovy = new JButton("Kruhovy");
  JButton carovy = new JButton("Carovy");
  JButton krivka = new JButton("Krivka");

  kruhovy.addActionListener(new ActionListener(){
    public void actionPerformed(ActionEvent e){
      showKolac();
    }
  });
  carovy.addActionListener(new ActionListener(){
    public void actionPerformed(ActionEvent e){
      showCarovy();
    }
  });
  krivka.addActionListener(new ActionListener(){
    public void actionPerformed(ActionEvent e){
      shovKrivka();
    }
  });

setLayout(new FlowLayout());
  // FlowLayout moves buttons to new rows when the 50-pixel width runs out.
  setSize(50, 150);
  add(kruhovy);
  add(carovy);
  add(krivka);
  // Closing this button window ends the JVM, which also closes any open chart windows.
  setDefaultCloseOperation(EXIT_ON_CLOSE);
  }

    public void shovKrivka(){

    DefaultXYDataset xyData = new DefaultXYDataset();
// Row 0 holds x values and row 1 holds y values, the layout DefaultXYDataset.addSeries expects.
double[][] data = new double[2][600];
double dx = 0.01;
double xx = -2.0;

// Adding 0.01 at each of 600 steps covers x from -2.0 up to about 3.99.
for(int i = 0; i < 600; i++){
  data[0][i] = xx;
  data[1][i] = Math.sin(xx);
  xx += dx;
}

xyData.addSeries("sinus",  data);

// The three false flags turn off the legend, tooltips and URLs.
JFreeChart jfchart = ChartFactory.createXYLineChart("Sinus","x", "sin(x)", xyData, PlotOrientation.VERTICAL, false, false, false);

ChartFrame chFrame = new ChartFrame("Carovy graf",  jfchart);

chFrame.pack();

chFrame.setVisible(true);

    }



    public void showKolac(){

    DefaultPieDataset pieData = new DefaultPieDataset();

    pieData.setValue("Dogs", 55);
    pieData.setValue("Cats", 66);
    pieData.setValue("Rats", 30);

  JFreeChart jfchart = ChartFactory.createPieChart3D("Pets", pieData, true, true, false);

  ChartFrame chFrame = new ChartFrame("Kolacovy graf",  jfchart);

chFrame.pack();

chFrame.setVisible(true);

}

public void showCarovy(){

  DefaultCategoryDataset chdata = new DefaultCategoryDataset();

  // Spacecraft names are series keys and countries are category keys, so the bars are grouped by
  // country.
  chdata.setValue(7.3, "Sojuz", "USSR");
  chdata.setValue(90, "Saljut", "USSR");
  chdata.setValue(7.6, "Progress", "USSR");

  chdata.setValue(1.7, "Friendship 7", "USA");
  chdata.setValue(2.55, "Geminy", "USA");
  chdata.setValue(6.17, "Apollo", "USA");

  chdata.setValue(13.2, "Shuguang", "China");
  chdata.setValue(14.3, "Shenzhou", "China");

  JFreeChart jfchart = ChartFactory.createBarChart3D("Graf 2 - Spaceships", "State", "Volume", chdata, PlotOrientation.HORIZONTAL, true, true, false);

  ChartFrame chFrame = new ChartFrame("Carovy graf",  jfchart);

chFrame.pack();

chFrame.setVisible(true);

}
public static void main(String[] args){
      (new GraphExample()).setVisible(true);
    }
}
