package Util;

import java.io.BufferedInputStream;
import java.io.InputStream;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.FloatControl;

public class Sound
{
	Clip clip;
	boolean loop = false;
	boolean going = false;
	
	public Sound(String path)
	{
		//make sure that the path starts with a "/"
		if (path.charAt(0) != '/')
			path = "/" + path;
		
		try
		{
			//create and initialize the clip object
			clip = AudioSystem.getClip();
			//create the input stream (using the getResourceAsStream to make sure it reads correctly on the jar)
			InputStream audioSrc = getClass().getResourceAsStream(path);
			//create a BufferedInputStream from the audio input stream
			InputStream bufferedIn = new BufferedInputStream(audioSrc);
			//use the buffered input stream to create a AudioInputStream
			AudioInputStream audioStream = AudioSystem.getAudioInputStream(bufferedIn);
			//use the AudioInputStream to open this clip to it
			clip.open(audioStream);
			//the clip holds the whole sound now, so the streams can be closed
			audioStream.close();
		}catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	public void play()
	{
		//if this clip has already started running and is not meant to loop continuously, restart it from the beginning
		if (going && !loop)
			jumpTo(0);
		
		clip.start();
		going = true;
		
		if (loop)
			clip.loop(Clip.LOOP_CONTINUOUSLY);
	}
	
	public boolean playing()
	{
		return clip.isRunning();
	}
	
	public void stop()
	{
		clip.stop();
		
		// A looping sound keeps going set after stop, so the next play resumes where it stopped
		// and does not rewind.
		if (!loop)
			going = false;
	}
	
	public void loop()
	{
		loop = true;
	}
	
	/**
	 * The position is in microseconds, while getPosition and setLoopPoints work in frames.
	 */
	public void jumpTo(int microSeconds)
	{
		clip.setMicrosecondPosition(microSeconds);
	}
	
	public long getDurationInMicroSeconds()
	{
		return clip.getMicrosecondLength();
	}
	
	public int getPosition()
	{
		return clip.getFramePosition();
	}
	
	public int getDurationInFrames()
	{
		return clip.getFrameLength();
	}
	
	public void changeVolume(float decibels)
	{
		FloatControl gainControl = (FloatControl) clip.getControl(FloatControl.Type.MASTER_GAIN);
		gainControl.setValue(decibels);
	}
	
	public void setLoopPoints(int start, int end)
	{
		clip.setLoopPoints(start, end);
	}
}
